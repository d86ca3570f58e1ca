// Stand-in for necistudio's VigerPDF (JitPack com.github.necistudio:VigerPDF), which Maven Central
// does not serve: only the members this app calls. The stand-in renders no pages, so the listener
// is never called.
package com.necistudio.vigerpdf;

import android.content.Context;

import com.necistudio.vigerpdf.manage.OnResultListener;

public class VigerPDF {
    public VigerPDF(Context context, String url) {
    }

    public void initFromFile(OnResultListener listener) {
    }
}
