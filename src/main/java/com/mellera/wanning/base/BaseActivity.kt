/*
 * Subclasses supply a layout id and a setup step. onCreate sets that layout before calling
 * initView, so initView can already find views.
 */
package com.mellera.wanning.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun contentViewId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentViewId())
        initView()
    }
}
