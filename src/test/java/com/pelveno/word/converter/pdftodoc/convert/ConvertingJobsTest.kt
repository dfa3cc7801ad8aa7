package com.pelveno.word.converter.pdftodoc.convert

import android.content.Intent
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import java.io.File
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConvertingJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() = startServer()

    private fun convert(type: ToolType, input: File): Converting {
        val intent = Intent(app, Converting::class.java).putExtra("type", type).putExtra("fileName", input.path)
        val activity = Robolectric.buildActivity(Converting::class.java, intent).setup().get()
        val convert = activity.findViewById<android.view.View>(R.id.convert)!!
        convert.performClick() // the password check of a PDF; a Word file is ready at once
        if (type == ToolType.PDF) convert.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(ConvertedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return activity
    }

    @Test
    fun pdfToWordSavesDocxWithThePdfText() {
        val pdf = makePdf(File(app.cacheDir, "in.pdf"), "First page text", "Second page text")
        convert(ToolType.PDF, pdf)
        val docx = newestIn(File(app.getExternalFilesDir(""), "WordDocuments"))!!
        assertTrue(docx.name.matches(Regex("WORD_\\d+\\.docx")))
        val text = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text
        assertTrue(text, text.contains("First page text") && text.contains("Second page text"))
    }
}
