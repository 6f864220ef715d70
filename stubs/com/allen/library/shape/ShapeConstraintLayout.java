// Stand-in for SuperTextView's shape layout (library not served): a plain ConstraintLayout that layouts can name.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    /**
     * In this stub, shape attributes in attrs draw nothing, unlike the library layout, which
     * builds its shape background from them.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
