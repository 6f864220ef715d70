/*
 * Requests a Baidu CPU content view and places it in a layout. requestAd builds request parameters
 * around a persistent 16-character custom user id, creates the CpuAdView held in cpuView, and
 * starts loading its data. attachCpuView detaches a view from any current parent and then adds it
 * centred in the given RelativeLayout. StatusListener receives the view's callbacks and logs
 * impressions, clicks and landing-page status.
 */
package app.auth.credential

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.RelativeLayout
import app.config.GlobalConfig
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import java.util.UUID

/**
 * 百度 CPU 广告工具类
 */
object CpuAdUtils {

    private const val TAG = "CpuBaiDuAdUtils"

    // CpuAdView 对象
    var cpuView: CpuAdView? = null
        private set

    /**
     * Reset to false at the start of every requestAd call.
     */
    var ready = false

    fun requestAd(activity: Context) {
        ready = false
        // 设置随机数。
        val storage = PrefsStore.getInstance()
        // The id is generated only when nothing is stored under "outerId", so later requests and
        // later launches reuse the same custom user id.
        var outerId = storage.getString("outerId")
        if (TextUtils.isEmpty(outerId)) {
            // A UUID without hyphens has 32 hex characters, and the first 16 are kept, so the id
            // is always 16 hex characters long.
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            storage.putString("outerId", outerId)
        }
        val cpuRequestParam = CPUWebAdRequestParam.Builder()
            .setLpFontSize(CpuLpFontSize.REGULAR)
            .setLpDarkMode(false)
            .setCityIfLocalChannel("北京")
            .setCustomUserId(outerId)
            .addExtra("locknews", "0")
            .build();
        // Each call replaces cpuView with a freshly built view that has its own new
        // StatusListener.
        cpuView = CpuAdView(activity, GlobalConfig.cpuAppSid, 1022, cpuRequestParam, StatusListener())

        cpuView?.requestData()
        AppActivity.canLpShowWhenLocked(true)
        Log.d(TAG, "mCpuView: requestData.........")
    }

    /**
     * Delegates to requestAd, so init and requestAd have the same effect.
     */
    fun init(context: Context) {
        requestAd(context)
    }

    /**
     * 填充 CpuAd 到RelativeLayout  View组件上
     */
    fun attachCpuView(cpuView: CpuAdView, parentLayout: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        try {
            // 如果该cpuView广告View 已经占用了其他父布局的话。那么需要进行对父布局进行移除。
            val parent: ViewParent? = cpuView.parent
            // A View can have only one parent, and adding a view that is still attached elsewhere
            // throws IllegalStateException, so the view is removed from its old parent first.
            if (parent != null) {
                if (parent is ViewGroup) {
                    parent.removeView(cpuView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Failures in either step are printed and swallowed, so the method never passes an
        // Exception on to its caller.
        try {
            // 将广告View 布局到界面上。
            parentLayout.addView(cpuView, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    class StatusListener : CpuAdView.CpuAdViewInternalStatusListener {
        override fun loadDataError(message: String) {
        }

        override fun onContentImpression(impressionContentNums: String) {
            Log.d(TAG, "onContentImpression: impressionContentNums = ${impressionContentNums}")
        }

        override fun onAdClick() {
            Log.d(TAG, "onAdClick: ")
        }

        override fun onAdImpression(impressionAdNums: String) {
            Log.d(TAG, "onAdImpression: impressionAdNums $impressionAdNums")
        }

        override fun onContentClick() {
            Log.d(TAG, "onContentClick: ")
        }

        override fun onExitLp() {
        }

        /**
         * Only entries of the expected type are appended, and missing or differently typed values
         * are skipped. For example, {type="x", vduration=12} logs "type = x,vduration =  12". If
         * type is absent, the text starts with a comma.
         */
        override fun onLpContentStatus(data: Map<String, Any>) {
            val type = data["type"]
            val contentId = data["contentId"]
            val act = data["act"]
            val vduration = data["vduration"]
            val vprogress = data["vprogress"]
            val webContentH = data["webContentH"]
            val webScroolY = data["webScroolY"]
            val stringBuilder = StringBuilder()
            if (type is String) {
                stringBuilder.append("type = ").append(type)
            }
            if (contentId is String) {
                stringBuilder.append(",contentId = ").append(contentId)
            }
            if (act is String) {
                stringBuilder.append(",act =  ").append(act)
            }
            if (vduration is Int) {
                stringBuilder.append(",vduration =  ").append(vduration)
            }
            if (vprogress is Int) {
                stringBuilder.append(",vprogress = ").append(vprogress)
            }
            if (webContentH is Int) {
                stringBuilder.append(", webContentH = ").append(webContentH)
            }
            if (webScroolY is Int) {
                stringBuilder.append(",webScroolY = ").append(webScroolY)
            }
            Log.d(TAG, "onLpContentStatus: $stringBuilder")
        }
    }
}
