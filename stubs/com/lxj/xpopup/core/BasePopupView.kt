// Stand-in for XPopup's popup base class (com.lxj:xpopup, not served): shows the popup over the activity.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

// A full-screen dimmed layer added to the activity's window, holding the getImplLayoutId() layout.
// It takes every touch while shown and leaves only through dismiss().
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    private var created = false
    private var showing = false

    protected open fun getImplLayoutId(): Int = 0

    // 0 keeps the layout's own width.
    protected open fun getPopupWidth(): Int = 0

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    protected open fun contentGravity(): Int = Gravity.CENTER

    protected open fun createContent(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /**
     * The popup is added and removed at once, without the show and dismiss animations XPopup
     * plays.
     */
    fun show(): BasePopupView {
        val activity = findActivity(context)
        if (showing || activity == null) return this
        if (!created) {
            val content = createContent()
            val params = LayoutParams(content.layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            params.gravity = contentGravity()
            if (getPopupWidth() > 0) params.width = getPopupWidth()
            addView(content, params)
            setBackgroundColor(0x80000000.toInt())
            isClickable = true
            created = true
            onCreate()
        }
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showing = true
        onShow()
        return this
    }

    fun dismiss() {
        if (!showing) return
        (parent as? ViewGroup)?.removeView(this)
        showing = false
        onDismiss()
    }

    fun isShow(): Boolean = showing

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
