// Stand-in for XPopup's builder (com.lxj:xpopup, not served).
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {

    class Builder(private val context: Context) {

        // The callers' option flags, under their obfuscated names; what each switched can't be told
        // from the tree. The stand-in's popups close only through dismiss(), as the callers' false
        // flags ask, so the flags change nothing here.
        fun Oooo0(enabled: Boolean): Builder = this

        fun Oooo00O(enabled: Boolean): Builder = this

        fun Oooo0o(enabled: Boolean): Builder = this

        fun Oooo0oO(enabled: Boolean): Builder = this

        fun OoooOoO(enabled: Boolean): Builder = this

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView

        fun asLoading(): LoadingPopupView = LoadingPopupView(context)
    }
}
