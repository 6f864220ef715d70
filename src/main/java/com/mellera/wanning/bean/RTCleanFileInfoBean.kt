/*
 * build reads the name, absolute path and length once, so a later change to the file does not
 * update the bean.
 */
package com.mellera.wanning.bean

import java.io.File

/** One file found by the cleaner's scan: its name, path and size in bytes. */
class RTCleanFileInfoBean(val filename: String, val filepath: String, val length: Long) {
    companion object {
        fun build(file: File) = RTCleanFileInfoBean(file.name, file.absolutePath, file.length())
    }
}
