/*
 * A minimal BaseActivity subclass that serves as the host screen for the base and permission
 * tests.
 */
package com.mellera.wanning.base

import android.view.View
import com.mellera.wanning.R

// A test-only screen on BaseActivity: records whether its layout was in place when initView ran.
class PlainBaseActivity : BaseActivity() {
    var viewFoundInInitView: View? = null

    /**
     * This layout holds pop_permission_set, the view that initView looks up.
     */
    override fun contentViewId(): Int = R.layout.request_permission_dialog

    override fun initView() {
        viewFoundInInitView = findViewById(R.id.pop_permission_set)
    }
}
