/*
 * Animates one float through the samples in their given order, giving 300 ms to each sample, and
 * forwards every frame's value to a CircleProgressView listener. Each new call abandons the
 * previous run before starting.
 */
package com.mellera.wanning.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// The speed gauge: runs through a list of speed samples (bytes per second) and tells the listener
// each value on the way and the end.
class WifiSpeedLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun showSamples(samples: List<Long>, listener: CircleProgressView.ProgressListener) {
        // The listeners come off before cancel, because cancel triggers onAnimationEnd. If they
        // stayed on, the abandoned run would report onFinish to its old listener.
        animator?.removeAllListeners()
        animator?.cancel()
        val values = samples.map { it.toFloat() }.toFloatArray()
        animator = ValueAnimator.ofFloat(*values).apply {
            // For example, 5 samples run for 1.5 s. A single sample animates from 0 up to that
            // value over 300 ms.
            duration = 300L * values.size
            addUpdateListener { listener.onProgress(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener.onFinish()
                }
            })
            start()
        }
    }
}
