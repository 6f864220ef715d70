/*
 * Finds files on device storage and sorts them by type. getAllMediaFiles builds file-info beans
 * from the MediaStore, the filter functions narrow a bean list by filename extension, and
 * totalLength with formatSize turns a list into a readable byte total. filterApks adds a second
 * pass that asks PackageManager to parse each candidate package. The @Synchronized top-level
 * functions all lock the same file-level class monitor, so a scan and a filter never run at the
 * same time on different threads.
 */
package app.auth.credential

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.mellera.wanning.App
import com.mellera.wanning.bean.RTCleanFileInfoBean
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Falls back to the internal data directory whenever external storage is not in the mounted state,
 * read-only mounts included.
 */
fun getStorageRoot(): File {
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        Environment.getExternalStorageDirectory()
    } else Environment.getDataDirectory()
}

@JvmField
val IMAGE_EXTENSIONS: ArrayList<String> = arrayListOf("jpeg", "gif", "png", "bmp", "webp", "jpg")

@Synchronized
fun filterImages(array: List<RTCleanFileInfoBean>): List<RTCleanFileInfoBean> {
    val list = mutableListOf<RTCleanFileInfoBean>()
    try {
        val filter = array.filter {
            // Only the text after the last dot is compared, case-sensitively, so "a.b.png" matches
            // but "photo.PNG" does not; a name with no dot is compared as a whole.
            val split = it.filename.split(".")
            var size = split.size
            if (size <= 0) size = 1
            IMAGE_EXTENSIONS.contains(split[size - 1])
        }
        return filter
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

@JvmField
val DOCUMENT_EXTENSIONS: ArrayList<String> = arrayListOf("zip", "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "rar")

@Synchronized
fun filterDocuments(array: List<RTCleanFileInfoBean>): List<RTCleanFileInfoBean> {
    val list = mutableListOf<RTCleanFileInfoBean>()
    try {
        val filter = array.filter {
            val split = it.filename.split(".")
            var size = split.size
            if (size <= 0) size = 1
            DOCUMENT_EXTENSIONS.contains(split[size - 1])
        }
        return filter
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

/**
 * "wav" also appears in AUDIO_EXTENSIONS, so a .wav file passes both filterVideos and filterAudio.
 */
@JvmField
val VIDEO_EXTENSIONS: ArrayList<String> =
    arrayListOf("rmvb", "flv", "mp4", "mpg", "wmv", "wav", "mov")
/**
 * Expects the bare extension without a dot, such as "mp4", and matches case-sensitively.
 */
fun isVideoType(fileType: String): Boolean {
    return VIDEO_EXTENSIONS.contains(fileType)
}


/**
 * 过滤视频文件
 * @param array List<RTCleanFileInfoBean>
 * @return List<RTCleanFileInfoBean>
 */
@Synchronized
fun filterVideos(array: List<RTCleanFileInfoBean>): List<RTCleanFileInfoBean> {
    val list = mutableListOf<RTCleanFileInfoBean>()
    try {
        val filter = array.filter {
            val split = it.filename.split(".")
            var size = split.size
            if (size <= 0) size = 1
            VIDEO_EXTENSIONS.contains(split[size - 1])
        }
        return filter
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return list
}

@JvmField
val AUDIO_EXTENSIONS: ArrayList<String> =
    arrayListOf("wav", "mp3", "ape", "aac", "amr", "pcm")

/**
 * 过滤音频文件
 * @param array List<RTCleanFileInfoBean>
 * @return List<RTCleanFileInfoBean>
 */
@Synchronized
fun filterAudio(array: List<RTCleanFileInfoBean>): List<RTCleanFileInfoBean> {
    val list = mutableListOf<RTCleanFileInfoBean>()
    try {
        val filter = array.filter {
            val split = it.filename.split(".")
            var size = split.size
            if (size <= 0) size = 1
            AUDIO_EXTENSIONS.contains(split[size - 1])
        }
        return filter
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return list
}


/**
 * The unit is floor(log1024(bytes)). For example, 1536 gives 1 and "1.5K", and 1048576 gives "1M".
 * Zero or negative input gives "0B".
 */
fun formatSize(bytes: Long): String {// byte单位
    if (bytes <= 0) return "0B"
    val size = bytes.toDouble()
    // Flooring log base 1024 picks the largest unit not above the size, e.g. 1000 bytes gives unit
    // 0 and 1100000 bytes gives unit 2.
    val unit = (log10(size) / log10(1024.0)).toInt()
    // The pattern groups thousands and keeps at most two decimals, so 1000 bytes prints "1,000B"
    // and 1100000 bytes (about 1.049 of 1048576) prints "1.05M".
    return DecimalFormat("#,##0.##").format(size / 1024.0.pow(unit.toDouble())) + arrayOf(
        "B",
        "K",
        "M",
        "G",
        "T"
    )[unit]
}

@JvmField
val APK_EXTENSIONS: ArrayList<String> = arrayListOf("apk")

/**
 * 过滤Apk程序包文件
 * @param array List<RTCleanFileInfoBean>
 * @return List<RTCleanFileInfoBean>
 */
@Synchronized
fun filterApks(array: List<RTCleanFileInfoBean>): List<RTCleanFileInfoBean> {
    val list = mutableListOf<RTCleanFileInfoBean>()
    array.forEach {
        Log.i("list", "filterPackage 调用")
        // Unlike the other filters this checks the literal ".apk" suffix, still case-sensitively,
        // before the costlier package parse below.
        if (it.filename.endsWith(".apk")) list.add(it)
    }

    val tmpList = mutableListOf<RTCleanFileInfoBean>()
    list.forEach {
        var suit = true

        try {
            Log.i("list", "it.filepath" + it.filepath)
            // The !! sits inside the try, so a missing application drops every candidate instead
            // of crashing the call.
            val packageManager = App.application!!.packageManager
            val pInfo = packageManager.getPackageArchiveInfo(it.filepath, PackageManager.GET_ACTIVITIES)
            // 只有能解析出 applicationInfo 的才算应用
            pInfo?.applicationInfo ?: run { suit = false }
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure excludes only this file; the loop continues with the remaining
            // candidates.
            suit = false
        }

        if (suit) tmpList.add(it)

    }


    return tmpList
}


/**
 * 通过 MediaStore 查询外部存储中仍然存在的所有文件
 */
@SuppressLint("Recycle")
@Synchronized
fun getAllMediaFiles(context: Context): ArrayList<RTCleanFileInfoBean> {
    val list = arrayListOf<RTCleanFileInfoBean>()
    try {
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE)
        // Queries the external files collection with no selection or sort order, so every indexed
        // row comes back in the provider's default order.
        val cursor = context.applicationContext.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, null, null, null)
        // use closes the cursor even when reading throws; a null cursor leaves the list empty.
        if (cursor != null) cursor.use {
            Log.i("list", "getAllFile 调用")
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataColumn)
                val file = File(filePath)
                // Rows whose path no longer exists on disk are skipped, so only files still
                // present become beans.
                if (!file.exists()) continue
                list.add(RTCleanFileInfoBean.build(file = file))
            }
        }
    } catch (e: Exception) {
        // Because the list is declared outside the try, a failure partway through the scan returns
        // the beans collected so far.
        e.printStackTrace()
    }
    return list
}

fun totalLength(array: List<RTCleanFileInfoBean>): Long {
    // An empty list sums to 0.
    return array.sumOf {
        it.length
    }
}
