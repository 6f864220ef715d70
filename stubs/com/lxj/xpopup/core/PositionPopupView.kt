// Stand-in for XPopup's PositionPopupView (com.lxj:xpopup, not served): the popup at the top of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class PositionPopupView(context: Context) : BasePopupView(context) {

    override fun contentGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL
}
