/*
 * Covers the saved-files screen, ConvertedActivity, whose tabs each list one tool's output folder
 * through a ConvertedListsFragment page. Files are written straight into the folders returned by
 * getStorage. The starting tab is chosen through the shared Constants.selectedTab before the
 * activity is built, and shownList waits until the current page has loaded. Tapping a row opens a
 * BottomSheetFragment whose buttons open, share, rename, delete or start a tool with that file.
 * The tests check the started intents, the files on disk and the rows left.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelveno.word.converter.pdftodoc.convert.activities.Compress
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.activities.LockUnlock
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SplitPDF
import com.pelveno.word.converter.pdftodoc.convert.activities.ViewPDF
import com.pelveno.word.converter.pdftodoc.convert.dialog.DeleteDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.RenameDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.getStorage
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedListsFragment
import com.pelveno.word.converter.pdftodoc.convert.models.ConvertedNavModel
import com.pelveno.word.converter.pdftodoc.convert.ui.BottomSheetFragment
import com.wxiwei.office.officereader.AppActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        Constants.selectedTab = "All"
        freshFileProvider()
    }

    /**
     * Each file holds the text saved plus its name, which lets later checks tell files apart by
     * content after a rename; parent folders are created as needed.
     */
    private fun saved(type: ToolType, vararg names: String): List<File> =
        names.map { File(app.getStorage(type), it).apply { parentFile!!.mkdirs(); writeText("saved $it") } }

    /**
     * The tab is set before the activity is built, since the activity reads it when created.
     */
    private fun open(tab: String): ConvertedActivity {
        Constants.selectedTab = tab
        return Robolectric.buildActivity(ConvertedActivity::class.java).setup().get()
    }

    /** The list page the pager shows, once its files are read. */
    private fun shownList(activity: ConvertedActivity): ConvertedListsFragment {
        // The pager's current index picks the page name from Constants.allData, and the fragment
        // whose type argument has that name is the one shown; single throws if none or several
        // match.
        val name = Constants.allData[activity.findViewById<ViewPager>(R.id.pager)!!.currentItem].name
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ConvertedListsFragment>()
            .single { it.requireArguments().getParcelable<ConvertedNavModel>("type")!!.name == name }
        // Waits until rows are drawn or the empty view is visible, so an empty folder also ends
        // the wait.
        idleUntil(20) { rows(page).isNotEmpty() || page.requireView().findViewById<View>(R.id.noFiles)!!.isShown }
        return page
    }

    private fun recycler(page: ConvertedListsFragment) = page.requireView().findViewById<RecyclerView>(R.id.pdfList)!!

    /**
     * Reads only laid-out children, not the whole adapter, which is enough for the few files these
     * tests write.
     */
    private fun rows(page: ConvertedListsFragment): List<String> {
        val list = recycler(page)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    /**
     * The sheet is looked up by its tag after idling; the cast fails if tapping the row did not
     * show it.
     */
    private fun tapRow(activity: ConvertedActivity, page: ConvertedListsFragment, name: String): BottomSheetFragment {
        val list = recycler(page)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.name)!!.text == name }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("bottom") as BottomSheetFragment
    }

    private fun selectTab(activity: ConvertedActivity, index: Int) {
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(index)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun BottomSheetFragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTabListsItsToolFolder() {
        // PDFs go in the WORD tool's folder and the .docx in the PDF tool's folder, and the PDF
        // tab shows the former.
        val pdfs = saved(ToolType.WORD, "PDF_1.pdf", "PDF_2.pdf")
        val words = saved(ToolType.PDF, "WORD_1.docx")

        val activity = open("PDF")
        val page = shownList(activity)
        assertEquals(pdfs.map { it.name }.toSet(), rows(page).toSet())
        assertFalse(page.requireView().findViewById<View>(R.id.noFiles)!!.isShown)

        // Tab 2 lists the PDF tool's folder, and tab 0 lists every folder together.
        selectTab(activity, 2)
        assertEquals(listOf(words.single().name), rows(shownList(activity)))

        selectTab(activity, 0)
        assertEquals((pdfs + words).map { it.name }.toSet(), rows(shownList(activity)).toSet())

        // after a rotation the kept list and the reloaded one both arrive; the rows are not doubled
        Constants.selectedTab = "PDF"
        val rotated = Robolectric.buildActivity(ConvertedActivity::class.java).setup().recreate().get()
        val rotatedPage = shownList(rotated)
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Two items, not four, once the rebuilt activity and its loads have settled.
        assertEquals(2, recycler(rotatedPage).adapter!!.itemCount)
    }

    @Test
    fun tabOfAMissingOrEmptyFolderShowsNoFiles() {
        // Compress gets an existing but empty folder while Lock's folder is never created, so both
        // the missing and the empty case are checked.
        File(app.getStorage(ToolType.COMPRESS)).mkdirs()
        for (tab in listOf("Lock", "Compress")) {
            val page = shownList(open(tab))
            assertTrue(tab, page.requireView().findViewById<View>(R.id.noFiles)!!.isShown)
            assertEquals(0, recycler(page).adapter!!.itemCount)
        }
    }

    @Test
    fun openOpenWithAndShareSendTheSavedFile() {
        val pdf = saved(ToolType.WORD, "PDF_1.pdf").single()
        val docx = saved(ToolType.PDF, "WORD_1.docx").single()
        // The expected uri is made of the FileProvider authority, the external_files root name and
        // the folder under it, so it matches only when freshFileProvider registered that
        // authority.
        val uri = "content://${app.packageName}.fileprovider/external_files/PdfDocuments/PDF_1.pdf"

        val activity = open("PDF")
        val page = shownList(activity)
        // The row is tapped again before each action so that a fresh sheet holds the file.
        tapRow(activity, page, pdf.name).click(R.id.open)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(ViewPDF::class.java.name, view.component!!.className)
        assertEquals(pdf.absolutePath, view.getStringExtra("fileName"))

        tapRow(activity, page, pdf.name).click(R.id.openWithOther)
        val other = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals(uri, other.data.toString())
        // The viewer app gets read access through the grant flag rather than a file path.
        assertTrue(other.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        tapRow(activity, page, pdf.name).click(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps an ACTION_SEND intent in a chooser, and its stream extra carries the same
        // content uri.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())

        selectTab(activity, 2)
        // Word files open in the office reader, which takes the path and the name under different
        // extra keys than the PDF viewer uses.
        tapRow(activity, shownList(activity), docx.name).click(R.id.open)
        val office = shadowOf(activity).nextStartedActivity
        assertEquals(AppActivity::class.java.name, office.component!!.className)
        assertEquals(docx.absolutePath, office.getStringExtra("filePath"))
        assertEquals(docx.name, office.getStringExtra("FileName"))
    }

    @Test
    fun renameThenDeleteActOnTheRowsFile() {
        val (pdf, other) = saved(ToolType.WORD, "PDF_1.pdf", "PDF_2.pdf")
        val activity = open("PDF")
        val page = shownList(activity)
        val rename = { file: File, name: String ->
            tapRow(activity, page, file.name).click(R.id.rename)
            val dialog = ShadowDialog.getLatestDialog() as RenameDialog
            dialog.findViewById<EditText>(R.id.name)!!.setText(name)
            dialog.findViewById<View>(R.id.rename)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // a name already taken replaces nothing
        rename(other, "PDF_1")
        // The contents show that the name clash overwrote neither file.
        assertEquals("saved PDF_1.pdf", pdf.readText())
        assertEquals("saved PDF_2.pdf", other.readText())
        assertEquals(setOf("PDF_1.pdf", "PDF_2.pdf"), rows(page).toSet())

        // Only the base name is typed; the .pdf extension is kept, giving report.pdf in the same
        // folder.
        rename(pdf, "report")
        val renamed = File(pdf.parent, "report.pdf")
        assertFalse(pdf.exists())
        assertEquals("saved PDF_1.pdf", renamed.readText())
        assertEquals(setOf("report.pdf", "PDF_2.pdf"), rows(page).toSet())

        // the row now holds the renamed file, so the next action goes to the new path
        val sheet = tapRow(activity, page, "report.pdf")
        // The sheet's fileName argument is the renamed path, so the delete that follows targets
        // report.pdf and not the old name.
        assertEquals(renamed.path, sheet.requireArguments().getString("fileName"))
        sheet.click(R.id.delete)
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.yesButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(renamed.exists())
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast())
        // Only PDF_2.pdf is left in the list after the deletion.
        assertEquals(listOf("PDF_2.pdf"), rows(page))
    }

    @Test
    fun convertAndToolButtonsOpenTheToolWithTheFile() {
        val pdf = saved(ToolType.WORD, "PDF_1.PDF").single() // an upper-case extension is a PDF too
        val activity = open("PDF")
        val page = shownList(activity)
        val tools = listOf(
            R.id.convert to Converting::class.java, R.id.compress to Compress::class.java,
            R.id.splitPDF to SplitPDF::class.java, R.id.rotatePDF to RotatePDF::class.java,
            R.id.lockPDF to LockUnlock::class.java, R.id.unlockPDF to LockUnlock::class.java,
        )
        // The row is tapped before each button, and the intents that the presses started are
        // collected in the same order as tools.
        val started = tools.map { (button, _) ->
            tapRow(activity, page, pdf.name).click(button)
            shadowOf(activity).nextStartedActivity
        }
        tools.zip(started).forEach { (tool, intent) ->
            assertEquals(tool.second.name, intent.component!!.className)
            assertEquals(pdf.absolutePath, intent.getStringExtra("fileName"))
        }
        // Index 0 is Converting, which is told the input is a PDF; indexes 4 and 5 both start
        // LockUnlock and differ only by lockType, 0 for lock and 1 for unlock.
        assertEquals(ToolType.PDF, started[0].getSerializableExtra("type"))
        assertEquals(0, started[4].getIntExtra("lockType", -1))
        assertEquals(1, started[5].getIntExtra("lockType", -1))
    }
}
