/*
 * Holds process-wide cached state for file cleaning: several lists of file-info beans, a storage
 * path and a set of integer constants. Each list starts as a synchronized wrapper, so single add
 * or remove calls are serialized, but iterating still requires locking on the list by hand.
 */
package app.auth.credential

import com.mellera.wanning.bean.RTCleanFileInfoBean
import java.util.Collections

object CleanStore {// 通用标准文件获取缓存值

    var cleanFiles: MutableList<RTCleanFileInfoBean?> = Collections.synchronizedList(mutableListOf())
        get() = field
    var musicFiles: MutableList<RTCleanFileInfoBean?> = Collections.synchronizedList(mutableListOf())
        get() = field
    var apkFiles: MutableList<RTCleanFileInfoBean?> =
        Collections.synchronizedList(mutableListOf())
        get() = field
    /**
     * The setter stores the assigned list as given, so the reference a caller supplies becomes the
     * shared value and holders of the old reference keep the old contents.
     */
    var selectedFiles: List<RTCleanFileInfoBean?> = Collections.synchronizedList(mutableListOf())
        get() = field
        set(value) {
            field = value
        }
    var allFiles: MutableList<RTCleanFileInfoBean?> = Collections.synchronizedList(mutableListOf())
        get() = field
    var storagePath: String = ""

    const val VALUE_5 = 5
    const val VALUE_9 = 9
    const val VALUE_6 = 6
    const val VALUE_7 = 7
    const val VALUE_8 = 8
    const val VALUE_3 = 3
    const val VALUE_25 = 25
    const val VALUE_99 = 99
    const val VALUE_26 = 26
    const val VALUE_27 = 27
    const val VALUE_28 =28
    const val VALUE_30 = 30

    const val VALUE_29 = 29
    const val VALUE_31 = 31


}
