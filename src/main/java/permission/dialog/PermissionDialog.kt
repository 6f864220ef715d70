/*
 * Shows an untitled dialog that can't be cancelled and asks for fine location access. Its set
 * button closes the dialog and passes the request to PermissionUtil. Its cancel button closes the
 * dialog and shows a short toast instead.
 */
package permission.dialog

import base.permissions.core.PermissionUtil
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.mellera.wanning.R

class PermissionDialog(myContext: Context) : Dialog(myContext){

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.request_permission_dialog)
        // Back presses and outside taps don't close it, so one of the two buttons has to be
        // tapped.
        setCancelable(false)
        val pop_permission_set=findViewById(R.id.pop_permission_set) as TextView
        val pop_permission_cancel =findViewById(R.id.pop_permission_cancel) as TextView
        pop_permission_set.setOnClickListener {
            // The dialog closes before the request is made, so it never stays on screen behind the
            // result.
            dismiss()
            PermissionUtil.requestPermission(myContext, Manifest.permission.ACCESS_FINE_LOCATION)
        }
        pop_permission_cancel.setOnClickListener {
            dismiss()
            Toast.makeText(
                myContext,
                "未开启权限，相关功能暂时无法使用",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
