package com.mellera.wanning.bean

/**
 * One row of the personal centre: icon resource and the string resource of its name.
 */
class RTPersonalCenterBean(val icon: Int, val name: Int)
