/*
 * Shows a positioned popup as wide as the screen with an icon, a title and a message, all given at
 * construction. onCreate writes them into popup_notification_msg. A map from view id to view lets
 * repeated lookups skip findViewById until clearViewCache empties it.
 */
package com.mellera.wanning.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.mellera.wanning.R

class RTNotificationPopupTipMessage(context: Context, val icon: Int, val title: String?, val message: String?) : PositionPopupView(context) {



    var viewCache: MutableMap<Int, View> = mutableMapOf()


    override fun onCreate() {
       super.onCreate()
       val popupIconImageView = findViewById<ImageView>(R.id.popup_iv_icon)
       val titleTextView = findViewById<TextView>(R.id.pop_tv_title)
       val messageTextView = findViewById<TextView>(R.id.pop_tv_message)

// 设置气泡图标
       popupIconImageView.setImageResource(icon)

// 设置标题和内容
       titleTextView.text = title
       messageTextView.text = message


   }

    override fun getPopupWidth(): Int {
      return context.resources.displayMetrics.widthPixels
   }



    /**
     * On a miss the view is searched for. If none is found, null is returned and nothing is
     * stored, so the next call searches again.
     */
    fun findCachedView(resId: Int): View? {
       val cached = viewCache[resId]
       if (cached == null) {
          val view = findViewById<View>(resId ) ?: return null
          viewCache[resId] = view
       }
       return viewCache[resId]
   }
    fun clearViewCache() {
       viewCache.clear()
   }
   override fun getImplLayoutId(): Int {
      return R.layout.popup_notification_msg
   }
}
