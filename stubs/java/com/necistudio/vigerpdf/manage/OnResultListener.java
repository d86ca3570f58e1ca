// Stand-in for necistudio's VigerPDF (JitPack com.github.necistudio:VigerPDF), which Maven Central
// does not serve: only the members this app calls.
package com.necistudio.vigerpdf.manage;

import android.graphics.Bitmap;

public interface OnResultListener {
    void resultData(Bitmap bitmap);

    void progressData(int percent);

    void failed(Throwable t);
}
