/*
 * Checks, under Robolectric with the app's own context, rules kept by the converter's helper
 * extensions and preferences. getStorage must give each tool type its own folder under the
 * external files folder. unZipping must write entries only into the PdfSplit folder and then
 * delete the zip. copyFiles must copy bytes exactly, end its progress at 100 and call complete. A
 * last test reads preference defaults and the tab list built by Constants.loadData.
 */
package com.pelveno.word.converter.pdftodoc.convert

import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.copyFiles
import com.pelveno.word.converter.pdftodoc.convert.extentions.getStorage
import com.pelveno.word.converter.pdftodoc.convert.extentions.unZipping
import com.pelveno.word.converter.pdftodoc.convert.interfaces.InputStreamCopying
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachToolSavesInItsOwnFolder() {
        val folders = mapOf(
            ToolType.WORD to "PdfDocuments", ToolType.PDF to "WordDocuments", ToolType.COMPRESS to "PdfCompressed",
            ToolType.SPLIT to "PdfSplit", ToolType.MULTI_SPLIT to "PdfSplitAll", ToolType.ROTATE to "PdfRotate",
            ToolType.LOCK to "PdfLock", ToolType.UNLOCK to "PdfUnlock", ToolType.MERGE to "PdfMerge", ToolType.SCANNER to "PdfScanner"
        )
        // Comparing the keys with every enum value makes this test fail when a tool type is added
        // without a folder here.
        assertEquals(ToolType.values().toSet(), folders.keys)
        // For SPLIT the expected value is the external files folder, a slash, "PdfSplit" and a
        // closing slash, so the trailing slash is part of the rule.
        folders.forEach { (type, folder) -> assertEquals("${app.getExternalFilesDir("")}/$folder/", app.getStorage(type)) }
    }

    @Test
    fun unzippingFillsTheSplitFolderOnly() {
        val zip = File(app.cacheDir, "pages.zip")
        // The middle entry's name "../x.pdf" points out of the target folder; the assertions below
        // require it to stay out while page2.pdf, after it, is still extracted.
        ZipOutputStream(zip.outputStream()).use { out ->
            listOf("page1.pdf" to "one", "../x.pdf" to "escape", "page2.pdf" to "two").forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        app.unZipping(zip.path)
        val split = File(app.getExternalFilesDir(""), "PdfSplit")
        assertEquals("one", File(split, "page1.pdf").readText())
        assertEquals("two", File(split, "page2.pdf").readText())
        assertFalse(File(split.parentFile, "x.pdf").exists())
        assertFalse(zip.exists())
    }

    @Test
    fun copyingReportsProgressToTheEnd() {
        // A fixed seed gives the same 10,000 bytes on every run, so a failure can be repeated.
        val bytes = Random(7).nextBytes(10_000)
        val target = File(app.cacheDir, "copy.bin")
        val progress = ArrayList<Int>()
        var completed = false
        bytes.inputStream().copyFiles(target, object : InputStreamCopying {
            override fun complete() { completed = true }
            override fun progress(percent: Int) { progress.add(percent) }
        })
        assertArrayEquals(bytes, target.readBytes())
        // Only the last percent is checked; earlier reports may take any values.
        assertEquals(100, progress.last())
        assertTrue(completed)
    }

    @Test
    fun preferenceDefaultsAndTabNames() {
        val prefs = PreferenceClass(app)
        assertTrue(prefs.themeLightCheck && prefs.checkDialogue)
        assertFalse(prefs.lockCheck || prefs.compressCheck || prefs.unlockCheck || prefs.isSelected || prefs.firstTimeOpen)

        Constants.loadData()
        // A repeat call must not add the entries again: the list must still hold ten names, none
        // of them twice.
        Constants.loadData()
        val names = Constants.allData.map { it.name }
        assertEquals("All", names.first())
        assertEquals(10, names.size)
        assertEquals(names.toSet().size, names.size)
    }
}
