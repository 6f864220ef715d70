/*
 * Builds a mixed set of files in a temporary folder and runs the category filters, the size sum
 * and the size formatter over them. Each filter keeps input order, and one file can land in two
 * categories, as e.wav does for video and audio.
 */
package app.auth.credential

import com.mellera.wanning.bean.RTCleanFileInfoBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileScannerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes size zero bytes, so each bean's length is known exactly.
     */
    private fun file(name: String, size: Int) =
        RTCleanFileInfoBean.build(folder.newFile(name).apply { writeBytes(ByteArray(size)) })

    @Test
    fun filesAreSortedByExtensionAndSized() {
        // A real archive (the app's compiled resources with its manifest) next to a text file named .apk.
        val apk = RTCleanFileInfoBean.build(File("target/resources.ap_").copyTo(File(folder.root, "app.apk")))
        val files = listOf(
            file("a.png", 1536), file("b.JPG", 10), file("c.tar.pdf", 20), file("d.mp4", 30),
            file("e.wav", 40), file("mp3", 50), file("fake.apk", 60), apk
        )

        // b.JPG is not picked up as an image.
        assertEquals(listOf("a.png"), filterImages(files).map { it.filename })
        assertEquals(listOf("c.tar.pdf"), filterDocuments(files).map { it.filename })
        assertEquals(listOf("d.mp4", "e.wav"), filterVideos(files).map { it.filename })
        // The bare name mp3, with no dot, still counts as audio.
        assertEquals(listOf("e.wav", "mp3"), filterAudio(files).map { it.filename })
        assertEquals(listOf("app.apk"), filterApks(files).map { it.filename })

        assertEquals(1536L + 10 + 20 + 30 + 40 + 50 + 60 + apk.length, totalLength(files))
        // 1536 bytes prints as 1.5K, while an exact 1048576 prints as 1M with no decimal.
        assertEquals("1.5K", formatSize(files[0].length))
        assertEquals("1M", formatSize(1048576))
        assertEquals("0B", formatSize(0))
    }
}
