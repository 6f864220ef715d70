package com.mellera.wanning.bean

/**
 * One row of the permission repair list: icon resource, title and subtitle.
 */
class RTPermissionRepairBean(val icon: Int, val title: String, val subtitle: String)
