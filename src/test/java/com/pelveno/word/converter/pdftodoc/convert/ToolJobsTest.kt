/*
 * Runs each PDF tool screen against real PDF files and checks what it saves. Tests build the input
 * with makePdf or PDFBox, open the tool with the path and lockType extras, and press its controls.
 * convertAndSaved then presses convert, pumps the looper until the screen finishes, checks that
 * ConvertedActivity started, and returns the newest file in the tool's folder under the app's
 * external files dir. The server is started before every test, and the merge screen gets picked
 * files as content URIs served by PickedFiles.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelveno.word.converter.pdftodoc.convert.activities.Compress
import com.pelveno.word.converter.pdftodoc.convert.activities.LockUnlock
import com.pelveno.word.converter.pdftodoc.convert.activities.MergePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SplitPDF
import com.pelveno.word.converter.pdftodoc.convert.dialog.PasswordDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
class ToolJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each tool run can reach the server.
     */
    @Before
    fun server() = startServer()

    /**
     * Every call writes to the same in.pdf in the cache dir and overwrites the previous input; the
     * extract test relies on that base name for in-1.pdf, in-2.pdf and so on.
     */
    private fun pdf(vararg pages: String, password: String? = null) =
        makePdf(File(app.cacheDir, "in.pdf"), *pages, password = password)

    private inline fun <reified T : Activity> open(input: File, lockType: Int = 0): T {
        // Both the path and lockType always go into the intent, so tools that ignore lockType
        // still receive 0.
        val intent = Intent(app, T::class.java).putExtra(Constants.fileName, input.path).putExtra(Constants.lockType, lockType)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Clicks convert, waits for the run to end and the saved-files screen to open, returns the newest file in [folder]. */
    private fun convertAndSaved(activity: Activity, folder: String): File {
        activity.click(R.id.convert)
        // The screen finishing is the signal that the background run ended; idleUntil gives it its
        // default 60 seconds.
        idleUntil { activity.isFinishing }
        assertEquals(ConvertedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The !! turns a missing or empty output folder into a test failure.
        return newestIn(File(app.getExternalFilesDir(""), folder))!!
    }

    private fun pages(file: File, password: String = "") = Loader.loadPDF(file, password).use { it.numberOfPages }

    @Test
    fun compressHighSavesSmallerPdfWithTheSamePages() {
        val input = File(app.cacheDir, "photo.pdf")
        PDDocument().use { doc ->
            val random = Random(1)
            val noise = BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 500) for (y in 0 until 500) noise.setRGB(x, y, random.nextInt(0xFFFFFF))
            // One image object is drawn on both pages, so the file holds two pages that refer to
            // the same image.
            val image = LosslessFactory.createFromImage(doc, noise)
            repeat(2) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use { it.drawImage(image, 50f, 200f, 500f, 500f) }
            }
            doc.save(input)
        }
        val activity = open<Compress>(input)
        activity.click(R.id.compressHigh)
        val out = convertAndSaved(activity, "PdfCompressed")
        assertTrue(out.name, out.name.matches(Regex("COMPRESS_HIGH\\d+\\.pdf")))
        // Only size and page count are compared; the page content is not checked.
        assertTrue(out.length() < input.length())
        assertEquals(2, pages(out))
    }

    @Test
    fun splitByRangeSavesPagesTwoAndThree() {
        val activity = open<SplitPDF>(pdf("Page one", "Page two", "Page three"))
        // The range is 1-based and inclusive: from 2 to 3 over three pages keeps the second and
        // third pages.
        activity.type(R.id.fromRage, "2")
        activity.type(R.id.toRage, "3")
        val out = convertAndSaved(activity, "PdfSplit")
        assertTrue(out.name, out.name.matches(Regex("SPLIT\\d+\\.pdf")))
        assertEquals(2, pages(out))
        val text = pdfText(out)
        assertTrue(text, text.contains("Page two") && text.contains("Page three") && !text.contains("Page one"))
    }

    @Test
    fun extractAllSavesOnePdfPerPageAndDeletesTheZip() {
        val activity = open<SplitPDF>(pdf("Page one", "Page two", "Page three"))
        activity.click(R.id.extractAll)
        convertAndSaved(activity, "PdfSplit")
        val files = File(app.getExternalFilesDir(""), "PdfSplit").listFiles()!!.sortedBy { it.name }
        // Each page is saved under the input's name with -N appended, starting at 1; sorting by
        // name puts in-1, in-2 and in-3 in order for comparison.
        assertEquals(listOf("in-1.pdf", "in-2.pdf", "in-3.pdf"), files.map { it.name })
        assertEquals(listOf("Page one", "Page two", "Page three"), files.map { pdfText(it).trim() })
        // PdfSplitAll must exist but end up empty; listFiles returns null for a missing folder,
        // and the !! would then fail.
        assertEquals(0, File(app.getExternalFilesDir(""), "PdfSplitAll").listFiles()!!.size)
    }

    @Test
    fun rotateBy90SavesTurnedPages() {
        val activity = open<RotatePDF>(pdf("Page one", "Page two"))
        activity.click(R.id.rotate90)
        val out = convertAndSaved(activity, "PdfRotate")
        assertTrue(out.name, out.name.matches(Regex("ROTATE_90_\\d+\\.pdf")))
        // The rotation is read per page from the saved file, and both pages must show 90.
        Loader.loadPDF(out).use { doc -> assertEquals(listOf(90, 90), doc.pages.map { it.rotation }) }
    }

    @Test
    fun mergeTwoSlotsSavesFileOneThenFileTwo() {
        val one = makePdf(File(app.cacheDir, "one.pdf"), "First A", "First B")
        val two = makePdf(File(app.cacheDir, "two.pdf"), "Second A")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registering the provider under the authority picked makes the URIs built below resolve
        // to PickedFiles.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val activity = Robolectric.buildActivity(MergePDF::class.java).setup().get()
        val progressText = activity.findViewById<TextView>(R.id.progressText)!!
        for ((slot, file) in listOf(R.id.fileOne to one, R.id.fileTwo to two)) {
            val selector = activity.findViewById<View>(slot)!!
            selector.findViewById<View>(R.id.emptyFileSelector)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            // file.path is absolute and starts with a slash, so appending it gives a URI with
            // authority picked and the file's path as its path.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked" + file.path)))
            assertEquals(file.name, selector.findViewById<TextView>(R.id.fileName)!!.text.toString())
            // The next slot is filled only after progressText shows checkedFile for this one.
            idleUntil { progressText.text.toString() == activity.getString(R.string.checkedFile) }
        }
        val out = convertAndSaved(activity, "PdfMerge")
        assertTrue(out.name, out.name.matches(Regex("MERGE\\d+\\.pdf")))
        assertEquals(3, pages(out))
        val text = pdfText(out)
        // The indexOf order shows that the merge keeps file one's pages ahead of file two's and
        // keeps each file's own page order.
        assertTrue(text, text.indexOf("First A") < text.indexOf("First B") && text.indexOf("First B") < text.indexOf("Second A"))
    }

    @Test
    fun mergePickAfterRemovingAHandedFileGoesToTheSlotsOwnCopy() {
        val handed = makePdf(File(app.cacheDir, "handed.pdf"), "Handed")
        val picked = makePdf(File(app.cacheDir, "picked.pdf"), "Picked")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The handed file arrives through the fileName extra and fills slot one; delete empties
        // that slot before the new pick.
        val activity = Robolectric.buildActivity(MergePDF::class.java, Intent(app, MergePDF::class.java).putExtra("fileName", handed.path)).setup().get()
        val slot = activity.findViewById<View>(R.id.fileOne)!!
        slot.findViewById<View>(R.id.delete)!!.performClick()
        slot.findViewById<View>(R.id.emptyFileSelector)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked" + picked.path)))
        val progressText = activity.findViewById<TextView>(R.id.progressText)!!
        idleUntil { progressText.text.toString() == activity.getString(R.string.checkedFile) }
        // The handed file on disk keeps its text, while the new pick is written to input1.pdf
        // under the external files dir.
        assertEquals("Handed", pdfText(handed).trim())
        assertEquals("Picked", pdfText(File(app.getExternalFilesDir(""), "input1.pdf")).trim())
    }

    @Test
    fun lockSavesPdfThatOpensOnlyWithThePassword() {
        val activity = open<LockUnlock>(pdf("Page one", "Page two"), lockType = 0)
        activity.type(R.id.password, "s3cret")
        // A one-letter mismatch stops the run before it starts, with a toast and an error on the
        // confirm field.
        activity.type(R.id.confirmPassword, "s3cre")
        activity.click(R.id.convert)
        assertEquals("Password not Matched", ShadowToast.getTextOfLatestToast())
        assertEquals("Not Matched", activity.findViewById<EditText>(R.id.confirmPassword)!!.error)
        activity.type(R.id.confirmPassword, "s3cret")
        val out = convertAndSaved(activity, "PdfLock")
        assertTrue(out.name, out.name.matches(Regex("LOCK\\d+\\.pdf")))
        // Opening without a password throws InvalidPasswordException, while the right password
        // gives back both pages.
        assertThrows(InvalidPasswordException::class.java) { Loader.loadPDF(out).close() }
        assertEquals(2, pages(out, "s3cret"))
    }

    @Test
    fun failedLockLetsThePasswordBeEditedAgain() {
        val input = pdf("Page one")
        val activity = open<LockUnlock>(input, lockType = 0)
        activity.type(R.id.password, "s3cret")
        activity.type(R.id.confirmPassword, "s3cret")
        input.writeText("no longer a PDF") // changed after its check, so the server's run fails
        activity.click(R.id.convert)
        val progressText = activity.findViewById<TextView>(R.id.progressText)!!
        // The run ends by showing the fail text, and afterwards both password fields accept input
        // again.
        idleUntil { progressText.text.toString() == activity.getString(R.string.fail) }
        assertTrue(activity.findViewById<EditText>(R.id.password)!!.isFocusable)
        assertTrue(activity.findViewById<EditText>(R.id.confirmPassword)!!.isFocusable)
    }

    @Test
    fun unlockSavesPdfThatOpensWithoutPassword() {
        val activity = open<LockUnlock>(pdf("Locked page", password = "pw1"), lockType = 1)
        // With lockType 1, the unlock flow asks for the password in a PasswordDialog as soon as
        // the screen is set up.
        val dialog = ShadowDialog.getLatestDialog() as PasswordDialog
        dialog.findViewById<EditText>(R.id.password)!!.setText("pw1")
        dialog.findViewById<View>(R.id.done)!!.performClick()
        val out = convertAndSaved(activity, "PdfUnlock")
        assertTrue(out.name, out.name.matches(Regex("UNLOCK\\d+\\.pdf")))
        // The saved file opens with no password and still contains the original page text.
        assertTrue(pdfText(out).contains("Locked page"))
    }
}

/** The document picker's provider: content://picked/<path> serves the file at that path as a PDF. */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    /**
     * The URI's path is opened read-only as a local file; a URI without a path fails on the !!.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Only file reads are supported: query and insert return null, and delete and update report 0
     * rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
