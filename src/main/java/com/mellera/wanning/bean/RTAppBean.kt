package com.mellera.wanning.bean

import android.graphics.drawable.Drawable

/**
 * One app in the memory cleaner's lists: icon, name, package, memory in bytes, whether it is a
 * system entry and whether it is checked for cleaning.
 */
class RTAppBean(
    val icon: Drawable?,
    val appName: String,
    val packageName: String,
    val memory: Int,
    val isSystem: Boolean,
    val isChecked: Boolean
)
