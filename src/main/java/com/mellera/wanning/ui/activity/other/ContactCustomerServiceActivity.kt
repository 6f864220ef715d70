/*
 * Shows a customer-service screen where the user picks a problem category from a three-column
 * grid, describes the problem, leaves a contact and submits feedback. initView binds the views,
 * wires the toolbar, the copy-email action and the grid, then requests the category list. The load
 * callback fills questionList and preselects its first entry, and grid taps move the selection.
 * The selected entry's labelId is held in subErrorType, which submitInfo sends with the two
 * trimmed inputs after validating them, while setData fills the email, QQ and phone texts from
 * commonConfigs.
 */
package com.mellera.wanning.ui.activity.other

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.callback.ItemCallback
import app.wifi.core.utils.ActivityNavigator
import com.base.core.util.CredentialApi
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.mellera.wanning.R
import com.mellera.wanning.adapter.HelpQuestionAdapter
import com.mellera.wanning.adapter.utils.GridRec
import com.mellera.wanning.base.BaseActivity
import com.mellera.wanning.bean.HelpQuestionBean
import com.mellera.wanning.bean.RTCommonConfigBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

/**
 * 联系客服
 */
@SuppressLint("NonConstantResourceId")
class ContactCustomerServiceActivity : BaseActivity() {

    lateinit var recycler_view: RecyclerView
    lateinit var contact_btn_submit_info: Button
    lateinit var toolbar_close_title: TextView
    lateinit var toolbar_close_iv: ImageView
    lateinit var contact_tv_email: TextView
    lateinit var contact_tv_copy_email: TextView
    lateinit var contact_tv_qq: TextView
    lateinit var contact_tv_mobile: TextView

    lateinit var contact_et_backfeed: EditText

    lateinit var contact_et_mobile_or_qq: EditText

    private var loadingPopupView: LoadingPopupView? = null

    private val questionList: ArrayList<HelpQuestionBean.DataBean> = ArrayList()
    /**
     * Until the category list loads, a submit sends category "1"; the first loaded labelId and
     * each later grid tap replace it.
     */
    private var subErrorType: String = "1"

    /**
     * The adapter holds this same questionList instance, so the grid is refreshed by mutating the
     * list in place and calling notifyDataSetChanged; assigning a new list would not reach the
     * adapter.
     */
    private val mAdapter: HelpQuestionAdapter by lazy {
        HelpQuestionAdapter(
                this,
                R.layout.item_help_question,
                questionList
        )
    }

    /**
     * 存储联系方式
     */
    var commonConfigs = ArrayList<RTCommonConfigBean>()


    private fun initActionBar(title: String) {
        toolbar_close_iv.setOnClickListener { finish() }
        toolbar_close_title.text = title
        toolbar_close_title.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        // An empty email text shows a toast and copies nothing; otherwise the text currently shown
        // in the email view becomes the primary clip.
        contact_tv_copy_email.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建ClipData对象
            //第一个参数只是一个标记，随便传入。
            //第二个参数是要复制到剪贴板的文本。
            if (TextUtils.isEmpty(contact_tv_email.text)) {
                ToastUtils.showShort("暂无信息")
                return@setOnClickListener
            }
            val clipData = ClipData.newPlainText("Label", contact_tv_email.text)
            //传入clipdata对象.
            cmb.setPrimaryClip(clipData)
            ToastUtils.showShort("复制成功")
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()

    }

    companion object {
        fun start(context: Context?) {
            ActivityNavigator.startActivity(context, ContactCustomerServiceActivity::class.java, false, null)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_contact_customer_service_xx
    }

    override fun initView() {
        recycler_view = findViewById(R.id.recycler_view)
        contact_btn_submit_info = findViewById(R.id.contact_btn_submit_info)
        toolbar_close_title = findViewById(com.xn.wifi.wanning.R.id.toolbar_close_title)
        toolbar_close_iv = findViewById(com.xn.wifi.wanning.R.id.toolbar_close_iv)
        contact_tv_email = findViewById(R.id.contact_tv_email)
        contact_tv_copy_email = findViewById(R.id.contact_tv_copy_email)
        contact_tv_qq = findViewById(R.id.contact_tv_qq)
        contact_tv_mobile = findViewById(R.id.contact_tv_mobile)

        contact_et_backfeed = findViewById(R.id.contact_et_backfeed)
        contact_et_mobile_or_qq = findViewById(R.id.contact_et_mobile_or_qq)

        // This has to follow the findViewById calls, because initActionBar touches the lateinit
        // toolbar and copy views and would throw UninitializedPropertyAccessException if they were
        // unset.
        initActionBar("联系客服")


        recycler_view.layoutManager = GridLayoutManager(this, 3)
        recycler_view.addItemDecoration(GridRec(15))
        recycler_view.adapter = mAdapter

        //加载列表
        getIssuesList()
        // The loop keeps exactly one selection: for ids "1", "2", "3", tapping the entry with
        // labelId "3" marks only it selected, clears the other two and sets subErrorType to "3".
        // With an empty list a tap changes nothing.
        mAdapter.setItemCallback(object : ItemCallback<HelpQuestionBean.DataBean> {
            override fun accept(position: Int, data: HelpQuestionBean.DataBean?) {
                if (questionList.size > 0) {
                    for (i in 0 until questionList.size) {
                        if (questionList[i].labelId == data?.labelId) {
                            //选中当前的
                            questionList[i].selected = true
                            subErrorType = questionList[i].labelId.toString()
                        } else {
                            questionList[i].selected = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()

                }
            }
        })

        contact_btn_submit_info.setOnClickListener { submitInfo() }
    }

    fun getIssuesList() {
        CredentialApi.loadIssues(object : CredentialApi.ResponseCallback {
            override fun onSuccess(t: Any) {
                // The success callback is not assumed to run on the main thread, so the list the
                // adapter shows is refilled and refreshed on Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    questionList.clear()
                    questionList.addAll(t as ArrayList<HelpQuestionBean.DataBean>)
                    // With an empty result, no entry is preselected and subErrorType keeps its
                    // previous value.
                    if (questionList.size > 0) {
                        questionList[0].selected = true
                        subErrorType = questionList[0].labelId
                        mAdapter.notifyDataSetChanged()

                    }
                }
            }

            override fun onError() {

            }

        })

    }

    /**
     * Checks run in order: description, then contact, then category. The first empty one shows its
     * toast and returns before any popup or request.
     */
    fun submitInfo() {
        val feedbackContent = contact_et_backfeed.text.toString().trim()
        val mobileOrQqStr = contact_et_mobile_or_qq.text.toString().trim()

        if (TextUtils.isEmpty(feedbackContent)){
            ToastUtils.showShort("请输入描述您的问题")
            return
        }

        if (TextUtils.isEmpty(mobileOrQqStr)){
            ToastUtils.showShort("请输入您的联系方式")
            return
        }

        if (TextUtils.isEmpty(subErrorType)){
            ToastUtils.showShort("未知错误类型")
            return
        }



        // A new loading popup is built on each submit and stored in the field so the request
        // callbacks can dismiss it.
        loadingPopupView = XPopup.Builder(this)
                .OoooOoO(true)
                .Oooo0oO(false)
                .asLoading()
        loadingPopupView?.show()

        // subErrorType is parsed with toInt, so label ids must be decimal integer text, or this
        // throws NumberFormatException before the request is sent.
        CredentialApi.submitFeedback(mobileOrQqStr, feedbackContent, subErrorType.toInt(), object : CredentialApi.ResponseCallback {
            override fun onSuccess(t: Any) {
                // On success the popup is dismissed before finish closes the screen.
                GlobalScope.launch(Dispatchers.Main) {
                    ToastUtils.showShort("提交成功")
                    loadingPopupView?.dismiss()
                    finish()
                }
            }

            // On error the popup is closed on the main thread but the activity stays open with the
            // input kept, so the user can submit again.
            override fun onError() {
                GlobalScope.launch(Dispatchers.Main) {
                    loadingPopupView?.dismiss()
                }
            }

        })

    }

    /**
     * Keys are matched exactly, and unknown keys are ignored. If a key appears twice, the later
     * item's value wins. An empty commonConfigs leaves the three views as they are.
     */
    fun setData() {
        if (commonConfigs.size > 0) {
            for (item in commonConfigs) {
                if (item.configKey.equals("vip_service_email")) {
                    contact_tv_email.text = item.configValue


                } else if (item.configKey.equals("vip_service_qq")) {
                    contact_tv_qq.text = item.configValue

                } else if (item.configKey.equals("vip_service_phone")) {
                    contact_tv_mobile.text = item.configValue

                }
            }
        }
    }


}
