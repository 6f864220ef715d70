package com.mellera.wanning.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

// A horizontal progress bar of the personal-center page.
class NodeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
