/*
 * Shows a web page in a WebView under a title bar, with the URL and title taken from the launch
 * extras that the companion start method packs. onCreate wipes the view's cache, history and form
 * data, turns off caching, enables JavaScript and zoom, then loads the URL. A scroll listener and
 * a five-second timer share the scrollCheckEnabled flag. Once the timer has finished, the first
 * scroll that finds SettingsStore's unusual-action value empty writes "1" there and turns the
 * check off. Closing, by the toolbar icon or any other finish call, first steps back through web
 * history.
 */
package com.mellera.wanning.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.config.GlobalConfig
import app.wifi.core.utils.ActivityNavigator
import app.auth.credential.SettingsStore
import com.mellera.wanning.R
import com.mellera.wanning.base.BaseActivity
import com.mellera.wanning.widget.NewWebView

/**
 * File: WebViewActivity
 * Description: WebView 自定义标题
 */
@SuppressLint("NonConstantResourceId")
class WebViewActivity : BaseActivity() {
    val TAG = "WebViewActivity"

    /**
     * Binds the close icon and sets the title in black; onCreate calls it only when a title extra
     * exists, so without one the toolbar keeps what the layout defines.
     */
    private fun initActionBar(title: String) {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener(this::onCloseClick)
        findViewById<TextView>(R.id.toolbar_close_title).text = title
        findViewById<TextView>(R.id.toolbar_close_title).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }

    /**
     * Goes through finish, so the close icon shares its back-through-history behaviour.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Each call goes back only one page while history remains; the activity ends only once
     * canGoBack is false, e.g. after following two links it takes three calls to close.
     */
    override fun finish() {
        if (findViewById<NewWebView>(R.id.web_view).canGoBack()) {
            findViewById<NewWebView>(R.id.web_view).goBack()
        } else {
            super.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the shared GlobalConfig flag each time this screen is created.
        GlobalConfig.splashEnabled = true


        // Both extras are nullable; a missing URL leaves the WebView blank and a missing title
        // skips toolbar setup.
        val title = intent.extras?.getString(KEY_TITLE)
        val url = intent.extras?.getString(KEY_URL)

        title?.let {
            initActionBar(it)
        }
        // All settings are applied before loadUrl below, so the first load already uses them.
        val webSettings = findViewById<NewWebView>(R.id.web_view).settings;
        //清除缓存
        findViewById<NewWebView>(R.id.web_view).clearCache(true)
        findViewById<NewWebView>(R.id.web_view).clearHistory()
        findViewById<NewWebView>(R.id.web_view).clearFormData()
        // Together with the clearing above, each visit fetches content again rather than reusing
        // stored data.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE;
        webSettings.javaScriptEnabled = true;//支持js
        // Wide viewport plus overview mode fit the page width to the screen; pinch zoom works but
        // the on-screen zoom buttons stay hidden.
        webSettings.useWideViewPort = true;
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true;
        webSettings.displayZoomControls = false;
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        findViewById<NewWebView>(R.id.web_view).webChromeClient = WebChromeClient()
        findViewById<NewWebView>(R.id.web_view).webViewClient = WebViewClient()
        url?.let {
            findViewById<NewWebView>(R.id.web_view).loadUrl(it)
        }
        findViewById<NewWebView>(R.id.web_view).setOnScrollChangeListener(object : NewWebView.ScrollListener {
            override fun scrollToTop(x: Int, y: Int, oldX: Int, oldY: Int) {
                Log.i(TAG,"到顶部")

            }
            override fun scrollToBottom(x: Int, y: Int, oldX: Int, oldY: Int) {
                Log.i(TAG,"到底部")
            }
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                Log.i(TAG,"滑动了")
                // Stays false for the first five seconds, so scrolls in that window are ignored.
                if(scrollCheckEnabled){
                    // The value is written only while empty, and the flag is cleared at the same
                    // time, so each visit writes at most once; a non-empty value leaves the flag
                    // on and this check repeats on later scrolls.
                    if(SettingsStore.getUnusualActionIp().length == 0){
                        scrollCheckEnabled=false
                        SettingsStore.setUnusualActionIp("1")
                    }
                }
            }
        })

        //5秒后才开始响应滑动
        val countDownTime = object : CountDownTimer(5000,1000){
            // Ticks do nothing; only the end of the 5000 ms run matters.
            override fun onTick(millisUntilFinished: Long) {
            }

            // Opens the scroll check five seconds after onCreate.
            override fun onFinish() {
                scrollCheckEnabled=true
            }
        }
        countDownTime.start()
    }

    /**
     * False until the timer finishes, then true until the first write.
     */
    var scrollCheckEnabled =false

    override fun initView() {
    }

    /**
     * Exceptions from WebView teardown are swallowed so destruction of the activity still
     * completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            findViewById<NewWebView>(R.id.web_view).destroy()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Pauses the WebView along with the activity, ignoring any exception.
     */
    override fun onPause() {
        super.onPause()
        try {
            findViewById<NewWebView>(R.id.web_view).onPause()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Resumes the WebView along with the activity, ignoring any exception.
     */
    override fun onResume() {
        super.onResume()
        try {
            findViewById<NewWebView>(R.id.web_view).onResume()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * This layout must contain web_view, toolbar_close_iv and toolbar_close_title, which the
     * methods above look up.
     */
    override fun contentViewId(): Int {
        return R.layout.activity_web_view_xxwf
    }

    /**
     * 启动参数
     */
    companion object {
        const val KEY_URL = "key_url"
        const val KEY_TITLE = "key_title"
        /**
         * Packs both values under KEY_URL and KEY_TITLE, the keys onCreate reads back.
         */
        fun start(context: Context?, keyUrl: String, keyTitle: String) {
            val data = Bundle()
            data.putString(KEY_URL, keyUrl)
            data.putString(KEY_TITLE, keyTitle)
            ActivityNavigator.startActivity(context, WebViewActivity::class.java, false, data)
        }
    }
}
