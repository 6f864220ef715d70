/*
 * Both key and value stay null until something assigns them.
 */
package com.mellera.wanning.bean

/**
 * One key/value pair of the app's contact configuration (e-mail, QQ, phone).
 */
class RTCommonConfigBean {
    var configKey: String? = null
    var configValue: String? = null
}
