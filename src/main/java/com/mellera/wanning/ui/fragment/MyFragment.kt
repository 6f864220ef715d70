/*
 * Shows the "my" screen: it inflates fragment_my, then in onViewCreated makes three rows open
 * pages, fills in the version label and, if an ID is stored, shows that ID and copies it on tap.
 * The fragment registers with the default EventBus once its view exists and unregisters in
 * onDestroy. The main-thread subscriber receives XXLEvent but does nothing with it.
 */
package com.mellera.wanning.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import app.auth.credential.SettingsStore
import mcs.push.client.utils.AppInfoUtil
import app.event.XXLEvent
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.WebViewActivity
import com.mellera.wanning.ui.activity.other.ContactCustomerServiceActivity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : Fragment() {
    val TAG = "ad_log"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onViewCreated, so the bus no longer holds this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // onViewCreated runs again each time the view is recreated while the same fragment lives
        // on, and EventBus throws if one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This row opens the user agreement page in WebViewActivity, titled with user_agreement.
        // The feedback row opens the privacy policy, and the setting row opens the customer
        // service screen.
        requireView().findViewById<LinearLayout>(R.id.ll_support).setOnClickListener {
            WebViewActivity.start(requireActivity(), "http://agreement.example/user.html", requireActivity().getString(R.string.user_agreement))
        }
        requireView().findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener {
            WebViewActivity.start(requireActivity(), "http://agreement.example/privacy.html", requireActivity().getString(R.string.privacy_policy))
        }
        requireView().findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            ContactCustomerServiceActivity.start(requireActivity())
        }
        requireView().findViewById<TextView>(R.id.my_tv_version).text = AppInfoUtil.getAppVersionName(requireActivity())
        // Unless a non-empty ID is stored, the row keeps the visibility set in its layout. For a
        // stored ID of 42, the label reads ID:42 and a tap copies just 42.
        if (!TextUtils.isEmpty(SettingsStore.getIncId())) {
            requireView().findViewById<TextView>(R.id.tv_app_channel).text = "ID:${SettingsStore.getIncId()}"
            requireView().findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_app_channel).setOnClickListener {
                // 复制
                val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setText(SettingsStore.getIncId()) // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                ToastUtils.showShort("复制成功")
            }
        }



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimple(t: XXLEvent) {

    }
}
