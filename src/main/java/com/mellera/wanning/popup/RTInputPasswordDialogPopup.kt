/*
 * Centred XPopup dialog that collects a password from its field and passes it to an optional
 * listener.
 */
package com.mellera.wanning.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mellera.wanning.R

class RTInputPasswordDialogPopup(context: Context) : CenterPopupView(context) {

    var listener: OnInputPasswordListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.exit_tv_cancel1)
        val tvCheck = findViewById<TextView>(R.id.exit_tv_check)
        val inputEtPassword = findViewById<EditText>(R.id.input_et_password)
        // Cancel dismisses first, then notifies the listener; if no listener is set, it only
        // dismisses.
        tvCancel.setOnClickListener{
            this.dismiss()
            listener?.cancel()
        }
        // Confirm does not dismiss the popup. The listener receives the trimmed text, which may be
        // empty, and must close the dialog itself.
        tvCheck.setOnClickListener {
            val password = inputEtPassword.text.toString().trim()
            if (listener != null) {
                listener!!.onInputPassword(password)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The layout must hold the three ids looked up in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }


    interface OnInputPasswordListener {
        fun onInputPassword(password: String)
        fun cancel()
    }
}
