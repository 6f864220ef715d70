/*
 * Builds a user center screen that shows the app version and a device ID, and opens policy pages,
 * a customer-service screen or closes itself on taps. onCreate must call setContentView before
 * initView looks up views, and initView must run before initOnclickSetting, because the lateinit
 * view fields are assigned there. Click lambdas pass the activity into private companion-object
 * handlers, since those handlers have no activity instance of their own. The policy and agreement
 * handlers open fixed web pages through WebViewActivity with a localized title.
 */
package com.mellera.wanning.ui.activity.other

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.auth.credential.SettingsStore
import app.auth.credential.DimenUtils
import com.gyf.immersionbar.ImmersionBar
import mcs.push.client.utils.AppInfoUtil
import com.mellera.wanning.R
import com.mellera.wanning.ui.activity.WebViewActivity

class UserCenterActivity : AppCompatActivity() {

    private lateinit var photoImageView: ImageView
    private lateinit var versionTextView: TextView
    private lateinit var djNumberTextView: TextView
    private lateinit var topLayout: LinearLayout
    private lateinit var backImageView: ImageView
    private lateinit var privacyLayout: LinearLayout
    private lateinit var protocolLayout: LinearLayout
    private lateinit var feedbackLayout: LinearLayout
    var stat = 0;
    private lateinit var doLinearLayout:LinearLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user)
        // Makes the status bar transparent with dark icons, so content draws beneath it; the top
        // padding set in initView keeps the header clear of it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        initView()
        initOnclickSetting()
    }

    /**
     * Assigns every lateinit view field; touching any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun initView() {
        topLayout = findViewById<LinearLayout>(R.id.user_top)
        backImageView = findViewById<ImageView>(R.id.user_back)
        doLinearLayout = findViewById<LinearLayout>(R.id.user_do_lin)
        privacyLayout = findViewById<LinearLayout>(R.id.user_privacy)
        protocolLayout = findViewById<LinearLayout>(R.id.user_protocol)
        feedbackLayout = findViewById<LinearLayout>(R.id.user_fk)

        versionTextView = findViewById<TextView>(com.xn.wifi.wanning.R.id.my_tv_version)
        djNumberTextView = findViewById<TextView>(R.id.my_tv_dj_number)
        photoImageView = findViewById<ImageView>(R.id.user_iv_photo)

        // The version name comes from the app's package info, not from the layout.
        versionTextView.text = AppInfoUtil.getAppVersionName(this)

        // Shows the device ID held by SettingsStore.
        djNumberTextView.text = SettingsStore.getDeviceId()

        // Each listener hands this activity and the tapped view to a companion handler.
        privacyLayout.setOnClickListener {view->onPrivacyClick(
            this,
            view
        ) }
        protocolLayout.setOnClickListener { view->onProtocolClick(
            this,
            view
        ) }
        feedbackLayout.setOnClickListener { view->onFeedbackClick(
            this,
            view
        ) }

        // Leave room for the status bar above the top layout
        topLayout.setPadding(
            DimenUtils.dp2px(15, this),
            ImmersionBar.getStatusBarHeight(this),
            DimenUtils.dp2px(15, this),
            0
        )
        //填充指定的View，不允许溢出
        doLinearLayout.outlineProvider = object : ViewOutlineProvider(){
            // Outlines the view's full current bounds as a rounded rectangle with a 10 dp radius;
            // a null outline is left untouched.
            override fun getOutline(view: View, outline: Outline?) {
                if (outline != null) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        DimenUtils.dp2px(10, this@UserCenterActivity).toFloat()
                    )
                }
            }
        }
        //需要配合上面这个方法使用，才设置有圆角效果
        doLinearLayout.clipToOutline = true
    }


    /**
     * Wires only the back button; the other rows get their listeners in initView.
     */
    private fun initOnclickSetting() {
        backImageView.setOnClickListener { view-> onBackClick(this, view) }
    }


    private companion object {

        /**
         * Finishing returns the user to whatever screen launched this one.
         */
        private fun onBackClick(activity: UserCenterActivity, view: View) {
            activity.finish()
        }

        /**
         * The page title is read from string resources, so it follows the device locale.
         */
        private fun onPrivacyClick(activity: UserCenterActivity, view: View) {
            val title = activity.getString(R.string.privacy_policy)
            WebViewActivity.start(
                activity,
                "http://protocol.agreements.example/agreement/content/privacy/a3xFSwjWeEQ5M4mP.html",
                title
            );

        }


        private fun onProtocolClick(activity: UserCenterActivity, view: View) {
            val title = activity.getString(R.string.user_agreement)
            WebViewActivity.start(
                activity,
                "http://protocol.agreements.example/agreement/content/user/d38qt9GAXiqx0Xkr.html",
                title
            );

        }

        /**
         * Hands off to ContactCustomerServiceActivity's start helper with this activity as the
         * launching context.
         */
        private fun onFeedbackClick(activity: UserCenterActivity, view: View) {

            ContactCustomerServiceActivity.start(activity)
        }
    }


}
