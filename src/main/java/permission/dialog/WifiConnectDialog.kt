/*
 * Shows a dialog that can't be cancelled, titled with the given network name, and plays a fixed
 * timed sequence of status lines. Three main-thread callbacks at 1, 2 and 3 seconds each mark the
 * current line finished and reveal the next. The Lottie view is visible only between the second
 * and third callbacks.
 */
package permission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.mellera.wanning.R

class WifiConnectDialog(val mContext: Context,val title:String,val input:String) : Dialog(mContext){

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wifi_connect)
        setCancelable(false)
        val dialog_wifi_connect_back=findViewById(R.id.dialog_wifi_connect_back) as ImageView
        val dialog_wifi_connect_title=findViewById(R.id.dialog_wifi_connect_title) as TextView
        val dialog_wifi_connect_do1=findViewById(R.id.dialog_wifi_connect_do1) as TextView
        val dialog_wifi_connect_do2=findViewById(R.id.dialog_wifi_connect_do2) as TextView
        val dialog_wifi_connect_do3=findViewById(R.id.dialog_wifi_connect_do3) as TextView
        val dialog_wifi_connect_do4=findViewById(R.id.dialog_wifi_connect_do4) as LottieAnimationView
        // Because the dialog can't be cancelled, this back image is its only way to close.
        dialog_wifi_connect_back.setOnClickListener {
            dismiss()
        }
        Log.i("testing",title)
        dialog_wifi_connect_title.text="连接："+title
        // Each step finishes the previous line and reveals the next one
        Handler(Looper.getMainLooper()).postDelayed({
            dialog_wifi_connect_do1.text="初始化完成"
            dialog_wifi_connect_do2.visibility=View.VISIBLE
        }, 1000L)
        // Each delay counts from construction, not from the previous callback, so the steps land
        // one second apart.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog_wifi_connect_do2.text="已检测联网环境"
            dialog_wifi_connect_do3.visibility=View.VISIBLE
            dialog_wifi_connect_do4.visibility=View.VISIBLE
        }, 2000L)
        Handler(Looper.getMainLooper()).postDelayed({
            dialog_wifi_connect_do3.text="final"
            // INVISIBLE keeps the animation's space in the layout, so the lines around it don't
            // shift when it hides.
            dialog_wifi_connect_do4.visibility=View.INVISIBLE
        }, 3000L)
    }
}
