/*
 * data is null until assigned. Each label starts with an empty id and name and unselected, and
 * isSelected always mirrors selected.
 */
package com.mellera.wanning.bean

/**
 * Reply of base/problemLabel: the feedback question labels. The selection flag is written as
 * selected and read as isSelected.
 */
class HelpQuestionBean {
    var data: List<DataBean>? = null

    class DataBean {
        var labelId: String = ""
        var labelName: String = ""
        var selected: Boolean = false
        val isSelected: Boolean
            get() = selected
    }
}
