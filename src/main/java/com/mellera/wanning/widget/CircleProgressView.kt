/*
 * A custom View that declares only the listener contract WifiSpeedLayout drives. WifiSpeedLayout
 * calls onProgress on every frame of its animator and onFinish once when that animator ends.
 */
package com.mellera.wanning.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

// The round gauge of the speed test.
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Told each value the gauge passes and when it has run through all of them.
    interface ProgressListener {
        fun onFinish()
        fun onProgress(progress: Float)
    }
}
