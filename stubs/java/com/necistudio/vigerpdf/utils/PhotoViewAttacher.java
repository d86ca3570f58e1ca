// Stand-in for necistudio's VigerPDF (JitPack com.github.necistudio:VigerPDF), which Maven Central
// does not serve: only the members this app calls. The stand-in adds no zooming to the view.
package com.necistudio.vigerpdf.utils;

import android.widget.ImageView;

public class PhotoViewAttacher {
    public PhotoViewAttacher(ImageView imageView) {
    }
}
