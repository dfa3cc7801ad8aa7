/*
 * Robolectric checks that run conversion jobs through the Converting screen, each after
 * startServer. The PDF to Word and Word to PDF outputs are checked by the text they contain. A
 * failed run must allow a retry, and a failed download must report failure rather than completion.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.downloadservice.DownloadTask
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import java.io.File
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConvertingJobsTest {
    /**
     * The Robolectric application, whose cache and external files folders hold the inputs and
     * outputs.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() = startServer()

    /**
     * Starts Converting with the tool type and input path as extras and runs the job to its end.
     * It then checks that the result screen opened and returns the finished activity.
     */
    private fun convert(type: ToolType, input: File): Converting {
        val intent = Intent(app, Converting::class.java).putExtra("type", type).putExtra("fileName", input.path)
        val activity = Robolectric.buildActivity(Converting::class.java, intent).setup().get()
        val convert = activity.findViewById<android.view.View>(R.id.convert)!!
        convert.performClick() // the password check of a PDF; a Word file is ready at once
        // A PDF needs this second click to start the job after the password check.
        if (type == ToolType.PDF) convert.performClick()
        // The screen finishing is taken as the end of the job.
        idleUntil { activity.isFinishing }
        assertEquals(ConvertedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return activity
    }

    @Test
    fun pdfToWordSavesDocxWithThePdfText() {
        val pdf = makePdf(File(app.cacheDir, "in.pdf"), "First page text", "Second page text")
        convert(ToolType.PDF, pdf)
        // The output is taken to be the newest file in the external WordDocuments folder.
        val docx = newestIn(File(app.getExternalFilesDir(""), "WordDocuments"))!!
        // The name must be WORD_ followed by digits, for example WORD_123.docx.
        assertTrue(docx.name.matches(Regex("WORD_\\d+\\.docx")))
        // Apache POI reads the .docx back, and the text of both pages has to be in it.
        val text = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text
        // The extracted text is the assertion message, so a failure shows what came out.
        assertTrue(text, text.contains("First page text") && text.contains("Second page text"))
    }

    @Test
    fun wordToPdfSavesPdfWithTheDocumentText() {
        val docx = File(app.cacheDir, "in.docx")
        // The input is a one-paragraph .docx made with Apache POI.
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Hello from Word")
            docx.outputStream().use { doc.write(it) }
        }
        convert(ToolType.WORD, docx)
        val pdf = newestIn(File(app.getExternalFilesDir(""), "PdfDocuments"))!!
        // The output is saved under PdfDocuments as PDF_ followed by digits.
        assertTrue(pdf.name.matches(Regex("PDF_\\d+\\.pdf")))
        assertTrue(pdfText(pdf).contains("Hello from Word"))
    }

    @Test
    fun failedRunShowsFailAndLetsConvertStartAgain() {
        // Plain text under a .docx name, which is expected to make the job fail.
        val bad = File(app.cacheDir, "bad.docx").apply { writeText("not a Word file") }
        val intent = Intent(app, Converting::class.java).putExtra("type", ToolType.WORD).putExtra("fileName", bad.path)
        val activity = Robolectric.buildActivity(Converting::class.java, intent).setup().get()
        val convert = activity.findViewById<View>(R.id.convert)!!
        val progressText = activity.findViewById<TextView>(R.id.progressText)!!
        // A run counts as failed when progressText shows the fail string.
        val failed = { progressText.text.toString() == activity.getString(R.string.fail) }
        convert.performClick()
        idleUntil(done = failed)
        // A second click after the failure must start a new run: no File is Process toast appears,
        // and the message is back to connectingServer.
        convert.performClick()
        assertNotEquals("File is Process", ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.connectingServer), activity.findViewById<TextView>(R.id.convertingMsg)!!.text.toString())
        // The retry must end in the same failed state.
        idleUntil(done = failed)
    }

    @Test
    fun failedDownloadReportsFailureNotCompletion() {
        // A plain Activity is enough to host DownloadTask.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failure: String? = null
        var completed = false
        val listener = object : DownloadTask.OnFileDownloading {
            override fun fileDownloadPercentage(percent: Int) {}
            override fun onFailedDownloading(exceptionMessage: String) { failure = exceptionMessage }
            override fun onFileDownloadCompleted() { completed = true }
        }
        // The task id does not exist, so the listener must get a failure whose message holds 404
        // and must never get completion.
        DownloadTask(activity, listener).downloadInBackground(app.getString(R.string.baseurl) + "v1/download/nosuchtask", File(app.cacheDir, "out").path)
        idleUntil { failure != null || completed }
        assertFalse(completed)
        assertTrue(failure, failure!!.contains("404"))
        // an address that cannot be opened fails before any download job is set
        val error = DownloadTask(activity, listener).downloadFileInApp("no address", File(app.cacheDir, "out").path)
        // downloadFileInApp returns the error text directly instead of passing it through the
        // listener.
        assertTrue(error, error!!.contains("MalformedURLException"))
    }
}
