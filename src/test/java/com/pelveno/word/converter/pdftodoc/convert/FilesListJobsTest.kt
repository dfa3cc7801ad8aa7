/*
 * Drives the device-file picker screens end to end under Robolectric. A fake content provider
 * registered for the media authority answers the file query, so each test decides which documents
 * FilesList finds. mediaStore fills that provider, openList launches FilesList and waits until its
 * rows are bound, and row and name read those bound rows. The tests follow picked PDFs through
 * reordering into a merged file, check that a locked PDF makes the merge report an error, check
 * which tool screen a tapped row opens and with which path, and check how byte counts are shown.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.activities.FilesList
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.activities.ReorderScreen
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.pelveno.word.converter.pdftodoc.convert.utils.UtilsPaths
import java.io.File
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MediaStore stand-in: answers the files query with the rows whose MIME type is asked for. */
class FakeMediaStore : ContentProvider() {
    /**
     * Each row holds path, size, MIME type and modification value in the cursor's column order;
     * tests may append rows after registration because query reads this list on every call.
     */
    val rows = ArrayList<Array<Any?>>()
    override fun onCreate() = true
    /**
     * Projection, selection text and sort order are ignored, so callers always get all four
     * columns, with rows in the order they were added.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(FileColumns.DATA, FileColumns.SIZE, FileColumns.MIME_TYPE, FileColumns.DATE_MODIFIED)).apply {
            // it[2] is the MIME column and the match is exact: with args of application/pdf only
            // PDF rows come back, and null args give an empty cursor.
            rows.filter { args.orEmpty().contains(it[2]) }.forEach { addRow(it) }
        }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

const val PDF_MIME = "application/pdf"
const val DOCX_MIME = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

@RunWith(RobolectricTestRunner::class)
class FilesListJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers a new provider under the media authority on each call and seeds one row per pair,
     * all with the same size string (2048 unless given) and modification value; the returned
     * provider lets a test add rows by hand.
     */
    private fun mediaStore(vararg files: Pair<File, String>, size: String = "2048") =
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media").apply {
            files.forEach { (file, mime) -> rows.add(arrayOf(file.path, size, mime, "1700000000")) }
        }

    /**
     * The intent is changed in place to target FilesList, so callers pass only the extras that
     * choose the tool.
     */
    private fun openList(intent: Intent, rows: Int): FilesList {
        val activity = Robolectric.buildActivity(FilesList::class.java, intent.setClass(app, FilesList::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.filesList)!!
        // Waits for both the adapter count and the laid-out child count, because
        // findViewHolderForAdapterPosition returns null for rows not laid out yet, and row() would
        // then throw.
        idleUntil { list.adapter!!.itemCount == rows && list.childCount == rows }
        return activity
    }

    private fun row(list: RecyclerView?, position: Int) = list!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun name(row: View) = row.findViewById<TextView>(R.id.name)!!.text.toString()

    @Test
    fun mergeOfPickedFilesKeepsTheChosenOrder() {
        val a = makePdf(File(app.cacheDir, "docs/a.pdf"), "Page of A")
        val b = makePdf(File(app.cacheDir, "docs/b.pdf"), "Page of B")
        val c = makePdf(File(app.cacheDir, "docs/c.pdf"), "Page of C")
        mediaStore(a to PDF_MIME, b to PDF_MIME, c to PDF_MIME)
        PreferenceClass(app).isSelected = true
        allFilesAccess(true)
        // Both settings are applied before IndexNew is built; the merge click is then expected to
        // start the file list with the three PDFs.
        val home = Robolectric.buildActivity(IndexNew::class.java).setup().get()
        home.findViewById<View>(R.id.mergePDF)!!.performClick()

        // nextStartedActivity is the intent the merge button fired; openList retargets it and
        // waits for three rows.
        val filesList = openList(shadowOf(home).nextStartedActivity, 3)
        val list = filesList.findViewById<RecyclerView>(R.id.filesList)
        // one file is too few: Done asks for more and keeps it picked
        row(list, 0).findViewById<View>(R.id.checkBox)!!.performClick()
        // Idling the main looper after each checkbox click runs the work it queued before the next
        // step reads the selection.
        shadowOf(Looper.getMainLooper()).idle()
        filesList.findViewById<View>(R.id.done)!!.performClick()
        // The toast text is compared character for character.
        assertEquals("Select More Then 1 File For Merge", ShadowToast.getTextOfLatestToast())
        for (i in 1..2) {
            row(list, i).findViewById<View>(R.id.checkBox)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        filesList.findViewById<View>(R.id.done)!!.performClick()
        // With three files picked, Done starts ReorderScreen instead of showing the toast.
        val reorderIntent = shadowOf(filesList).nextStartedActivity
        assertEquals(ReorderScreen::class.java.name, reorderIntent.component!!.className)

        val reorder = Robolectric.buildActivity(ReorderScreen::class.java, reorderIntent).setup().get()
        val rows = reorder.findViewById<RecyclerView>(R.id.recyclerviews)
        shadowOf(Looper.getMainLooper()).idle()
        row(rows, 2).findViewById<View>(R.id.reorder)!!.performClick() // a, c, b
        shadowOf(Looper.getMainLooper()).idle()
        row(rows, 0).findViewById<View>(R.id.remove)!!.performClick() // c, b
        shadowOf(Looper.getMainLooper()).idle()
        reorder.findViewById<View>(R.id.done)!!.performClick()
        // The merge is done once the reorder screen finishes, so the output file and the next
        // intent are read only after that.
        idleUntil { reorder.isFinishing }

        assertEquals(ConvertedActivity::class.java.name, shadowOf(reorder).nextStartedActivity.component!!.className)
        // Constants.selectedTab is shared global state; the merge leaves it on the merge tab so
        // that ConvertedActivity opens there.
        assertEquals(Constants.merge, Constants.selectedTab)
        val merged = newestIn(File(app.getExternalFilesDir(""), "PdfMerge"))!!
        // Only the shape Merge_ plus digits is checked; the digits themselves are not predicted.
        assertTrue(merged.name, merged.name.matches(Regex("Merge_\\d+\\.pdf")))
        assertEquals(2, Loader.loadPDF(merged).use { it.numberOfPages })
        // Blank lines are dropped before comparing, so only page texts count; C before B shows the
        // output follows the edited list rather than the picking order.
        assertEquals(listOf("Page of C", "Page of B"), pdfText(merged).lines().filter { it.isNotBlank() })
    }

    @Test
    fun mergingALockedPdfAnswersWithTheErrorToast() {
        val open = makePdf(File(app.cacheDir, "docs/open.pdf"), "Open")
        val locked = makePdf(File(app.cacheDir, "docs/locked.pdf"), "Locked", password = "pw")
        // The models go straight into ReorderScreen, skipping the file list; the second file needs
        // a password that the merge is never given.
        val models = arrayListOf(open, locked).map { PdfModel(it.name, it.path, "pdf", "1 KB", "0", true) }
        val intent = Intent(app, ReorderScreen::class.java).putParcelableArrayListExtra("PDF", ArrayList(models))
        val reorder = Robolectric.buildActivity(ReorderScreen::class.java, intent).setup().get()
        reorder.findViewById<View>(R.id.done)!!.performClick()
        idleUntil { reorder.isFinishing }
        // showedToast checks every toast shown during the test, not only the latest, so a later
        // toast cannot hide this one.
        assertTrue(ShadowToast.showedToast("Error->Bad user password"))
    }

    @Test
    fun tappingADeviceDocumentOpensTheToolWithIt() {
        val pdf = makePdf(File(app.cacheDir, "docs/report.pdf"), "Report")
        val docx = File(app.cacheDir, "docs/letter.docx").apply { writeText("x") }
        val doc = File(app.cacheDir, "docs/old.doc").apply { writeText("x") }
        mediaStore(pdf to PDF_MIME, docx to DOCX_MIME, doc to "application/msword")

        // Of the three device files, only the PDF matches the rotate tool, so one row is expected.
        val rotateList = openList(Intent().putExtra("type", ToolType.ROTATE), 1)
        val pdfRow = row(rotateList.findViewById(R.id.filesList), 0)
        assertEquals("report.pdf", name(pdfRow))
        // Tapping a row passes the file path in the fileName extra.
        pdfRow.performClick()
        val rotate = shadowOf(rotateList).nextStartedActivity
        assertEquals(RotatePDF::class.java.name, rotate.component!!.className)
        assertEquals(pdf.path, rotate.getStringExtra("fileName"))
        // after a rotation the kept list and the reloaded one both arrive; the rows are not doubled
        val rotated = Robolectric.buildActivity(FilesList::class.java, Intent(app, FilesList::class.java).putExtra("type", ToolType.ROTATE)).setup().recreate().get()
        // Idling 25 times with 20 ms sleeps gives work off the main thread about half a second to
        // deliver before the count is read; a doubled list would show 2.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, rotated.findViewById<RecyclerView>(R.id.filesList)!!.adapter!!.itemCount)

        // The word tool lists both the .docx and the .doc rows, in the order they were added to
        // the provider, and leaves out the PDF.
        val wordList = openList(Intent().putExtra("type", ToolType.WORD).putExtra("fileName", "WORD"), 2)
        assertEquals(listOf("letter.docx", "old.doc"), (0..1).map { name(row(wordList.findViewById(R.id.filesList), it)) })
        row(wordList.findViewById(R.id.filesList), 1).performClick()
        val converting = shadowOf(wordList).nextStartedActivity
        assertEquals(Converting::class.java.name, converting.component!!.className)
        assertEquals(doc.path, converting.getStringExtra("fileName"))
        // The tool type travels to Converting as a Serializable extra.
        assertEquals(ToolType.WORD, converting.getSerializableExtra("type"))
    }

    @Test
    fun deviceFileSizesAreShownInTheLargestUnitReached() {
        val store = mediaStore()
        listOf("1023", "1024", "1536", "123456789", "${5L * 1024 * 1024 * 1024}").forEachIndexed { i, size ->
            store.rows.add(arrayOf("/sdcard/f$i.pdf", size, PDF_MIME, "0"))
        }
        // The /sdcard paths are never created, yet all five rows come back, so the shown sizes
        // come from the provider's SIZE column.
        val sizes = UtilsPaths.getAllFilesFromDevice(app, "").map(PdfModel::size)
        // Units step by 1024 with at most one decimal: 1023 stays in bytes with a grouping comma,
        // 1536/1024 gives 1.5 KB, 123456789/1048576 is about 117.74 and shows as 117.7 MB, and
        // 5×1024³ shows as 5 GB with no trailing .0.
        assertEquals(listOf("1,023 B", "1 KB", "1.5 KB", "117.7 MB", "5 GB"), sizes)
    }
}
