/*
 * Extends WebView to report its vertical scroll position to a single listener. When no listener is
 * set, scrolling still runs through the WebView's own handling and nothing is reported.
 */
package com.mellera.wanning.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that tells its listener of every scroll, and when the page reaches its top or bottom.
 */
class NewWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface ScrollListener {
        fun scrollToTop(x: Int, y: Int, oldX: Int, oldY: Int)
        fun scrollToBottom(x: Int, y: Int, oldX: Int, oldY: Int)
        fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    private var scrollListener: ScrollListener? = null

    /**
     * Overloads View.setOnScrollChangeListener, since the parameter type differs. Only one
     * ScrollListener is held, and a later call replaces the earlier one.
     */
    fun setOnScrollChangeListener(listener: ScrollListener) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = scrollListener ?: return
        listener.onScrollChanged(l, t, oldl, oldt)
        // Top and bottom never fire together: at t = 0 only scrollToTop runs, even on a page
        // shorter than the view. For bottom, contentHeight is scaled into view pixels. For
        // example, content 1000 at scale 2.0 gives 2000, so with a height of 800 scrollToBottom
        // fires once t reaches 1200.
        if (t == 0) {
            listener.scrollToTop(l, t, oldl, oldt)
        } else if (t + height >= (contentHeight * scale).toInt()) {
            listener.scrollToBottom(l, t, oldl, oldt)
        }
    }
}
