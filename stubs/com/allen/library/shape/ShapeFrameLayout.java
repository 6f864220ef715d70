// Stand-in for SuperTextView's shape layout (library not served): a plain FrameLayout that layouts can name.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * In this stub, shape attributes in attrs draw nothing, unlike the library layout, which
     * builds its shape background from them.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
