// Stand-in for SuperTextView's shape layout (library not served): a plain LinearLayout that layouts can name.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * In this stub, shape attributes in attrs draw nothing, unlike the library layout, which
     * builds its shape background from them.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
