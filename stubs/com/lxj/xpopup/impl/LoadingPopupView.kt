// Stand-in for XPopup's LoadingPopupView (com.lxj:xpopup, not served): a spinner in the middle of the screen.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context) : CenterPopupView(context) {

    override fun createContent(): View = ProgressBar(context)
}
