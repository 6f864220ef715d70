/*
 * Shows a centered exit dialog with close, cancel and confirm controls, plus a feed ad when ads
 * are enabled. onCreate binds the views and the ad container, and each onShow starts the ad load,
 * whose success callback fills that container. Clicks are forwarded to the optional listener.
 */
package com.mellera.wanning.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.config.GlobalConfig
import com.baidu.mobads.sdk.util.GMFeedSimpleAdOneUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mellera.wanning.R
import com.mellera.wanning.ui.MainActivity

class RTExitDialogPopup (context: Context) : CenterPopupView(context) {
    lateinit var feedContainer: FrameLayout

    interface OnExitClickListener {
        fun onConfirm()
        fun onClose()
        fun cancel()
    }

    /**
     * Every handler calls this with ?., so while it is null, clicks only dismiss.
     */
    var listener: OnExitClickListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    private fun loadSimpleAd() {
        if (GlobalConfig.isAdEnabled() ) {
            // Init and preloading run on every show. The ad is placed only from onSuccess, and an
            // error leaves the container untouched.
            GMFeedSimpleAdOneUtils.init(context, object :
                GMFeedSimpleAdOneUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    GMFeedSimpleAdOneUtils.showAd(feedContainer, context as MainActivity)
                }

                override fun onError() {}
            })
            GMFeedSimpleAdOneUtils.initPreloading()
        }
    }

    //关闭
    private fun onCloseClick(view: View){
        dismiss()
        listener?.onClose()
    }
    /**
     * Unlike close and cancel, confirm does not dismiss the dialog, so the listener must close it
     * if needed.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }
    //取消
    private fun onCancelClick(view: View){
        dismiss()
        listener?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        var close=findViewById<ImageView>(R.id.exit_tv_cancel)
        var cancel=findViewById<TextView>(R.id.exit_tv_cancel1)
        var check=findViewById<TextView>(R.id.exit_tv_check)
        feedContainer= findViewById<FrameLayout>(R.id.feed_container_exit_dialog)
        close.setOnClickListener{onCloseClick(it)}
        cancel.setOnClickListener{onCancelClick(it)}
        check.setOnClickListener{onConfirmClick(it)}
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow(){
        super.onShow()
        loadSimpleAd()
    }

}
