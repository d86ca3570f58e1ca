// Stand-in for florent37 ExpansionPanel's ExpansionHeader (not served by Maven Central): a plain
// FrameLayout holding the header views; no member of it is called.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    /**
     * Reads no attributes and toggles no panel on click, unlike the library's header.
     */
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
