/*
 * Each constant's eventName is the exact string reported, equal to the constant's own name.
 */
package com.mellera.wanning.util

// Names of the analytics events the app reports.
enum class UmengEvents(val eventName: String) {
    click_BtnClick("click_BtnClick")
}
