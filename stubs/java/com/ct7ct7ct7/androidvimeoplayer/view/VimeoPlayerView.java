// Stand-in for ct7ct7ct7's androidvimeoplayer (JitPack com.github.ct7ct7ct7:androidvimeoplayer),
// which Maven Central does not serve: only the members this app calls. The stand-in plays nothing;
// a click on it runs the full-screen listener.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VimeoPlayerView extends FrameLayout {
    public VimeoPlayerView(Context context) {
        super(context);
    }

    /**
     * Loads nothing; the library loads videoId into its embedded player.
     */
    public void initialize(boolean hideControls, int videoId) {
    }

    public void setFullscreenVisibility(boolean visible) {
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
