package com.mellera.wanning.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

// The result page's card that recommends the next feature; its screen makes it pulse with a scale
// animation.
class ShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
