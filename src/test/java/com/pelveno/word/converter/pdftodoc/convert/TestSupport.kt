/*
 * Shared helpers for the Robolectric tests: starting the conversion server, pumping the main
 * looper while background threads finish, and creating and reading PDFs with PDFBox. makePdf and
 * pdfText work as a pair: a file written with a password is read back by passing the same
 * password. newestIn finds the latest output a tool saved to a folder.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.os.Looper
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Starts the conversion server stand-in on the system class loader, outside Robolectric's sandbox. */
fun startServer() {
    // start is called reflectively with a null receiver, so it has to be a static method.
    ClassLoader.getSystemClassLoader().loadClass("conversionserver.ConversionServer").getMethod("start").invoke(null)
}

/** Runs the main looper until [done] holds, while the network and download threads work. */
fun idleUntil(seconds: Int = 60, done: () -> Boolean) {
    // The deadline is checked only between passes, so a done() that blocks or one long idle can
    // run past it; when it is passed, fail throws and ends the loop.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        // A short sleep gives worker threads time between idles instead of spinning.
        Thread.sleep(20)
    }
    // One more idle after done() holds runs callbacks posted together with the change that done()
    // saw.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A PDF with one page per text, locked with [password] when given. */
fun makePdf(file: File, vararg pages: String, password: String? = null): File {
    PDDocument().use { doc ->
        for (text in pages) {
            val page = PDPage()
            doc.addPage(page)
            PDPageContentStream(doc, page).use {
                it.beginText()
                it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                it.newLineAtOffset(72f, 700f)
                it.showText(text)
                it.endText()
            }
        }
        // The same password serves as both owner and user password, with default access
        // permissions and a 128-bit key.
        if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
        // For a path with no parent, the safe call skips mkdirs.
        file.parentFile?.mkdirs()
        doc.save(file)
    }
    return file
}

/**
 * The text of every page comes back in order, so callers can check both content and order with
 * contains and indexOf.
 */
fun pdfText(file: File, password: String = ""): String = Loader.loadPDF(file, password).use { PDFTextStripper().getText(it) }

/**
 * Returns null when the folder is missing or empty; if two files share the newest time, the first
 * one listed wins.
 */
fun newestIn(dir: File): File? = dir.listFiles()?.maxByOrNull { it.lastModified() }
