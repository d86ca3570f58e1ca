// Stand-in for ct7ct7ct7's androidvimeoplayer (JitPack com.github.ct7ct7ct7:androidvimeoplayer),
// which Maven Central does not serve: only the members this app calls.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VimeoPlayerActivity extends Activity {
    /**
     * Ignores playerView, which the library reads the video from.
     */
    public static Intent createIntent(Context context, String orientation, VimeoPlayerView playerView) {
        return new Intent(context, VimeoPlayerActivity.class).putExtra("orientation", orientation);
    }
}
