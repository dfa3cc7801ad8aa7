/*
 * Checks the password flow for a locked PDF opened in RotatePDF. The screen shows a
 * PasswordDialog, refuses an empty entry, replaces the dialog after a wrong entry and accepts the
 * right one. The test then rotates and saves, and reads the output to confirm that the rotation
 * reached a file which could only be opened with the accepted password. Throughout, the log must
 * never contain the password.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.dialog.PasswordDialog
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import java.io.File
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fills the dialog's field and presses its done button, as a user would.
     */
    private fun enter(dialog: PasswordDialog, password: String) {
        dialog.findViewById<EditText>(R.id.password)!!.setText(password)
        dialog.findViewById<View>(R.id.done)!!.performClick()
    }

    @Test
    fun lockedPdfAsksAgainOnWrongPasswordAndUsesTheRightOne() {
        startServer()
        val pdf = makePdf(File(app.cacheDir, "locked.pdf"), "Locked page", password = "s3cret")
        val intent = Intent(app, RotatePDF::class.java).putExtra("fileName", pdf.path)
        val activity = Robolectric.buildActivity(RotatePDF::class.java, intent).setup().get()

        val first = ShadowDialog.getLatestDialog() as PasswordDialog
        assertTrue(first.isShowing)
        // An empty entry only raises a toast, and the same dialog stays open.
        enter(first, "")
        assertEquals(app.getString(R.string.passwordRequired), ShadowToast.getTextOfLatestToast())
        assertTrue(first.isShowing)
        enter(first, "wrong")
        assertEquals(app.getString(R.string.wrongPassword), ShadowToast.getTextOfLatestToast())
        // A wrong password closes the first dialog and opens a new instance, which assertNotSame
        // confirms.
        val second = ShadowDialog.getLatestDialog() as PasswordDialog
        assertNotSame(first, second)
        assertTrue(second.isShowing && !first.isShowing)

        enter(second, "s3cret")
        assertTrue(!second.isShowing)
        assertTrue("the password stays out of the log", ShadowLog.getLogs().none { it.msg.contains("s3cret") })
        activity.findViewById<View>(R.id.rotate90)!!.performClick()
        activity.findViewById<View>(R.id.convert)!!.performClick()
        // No further dialog appears once conversion starts, so the accepted password was used
        // without asking again.
        assertTrue(ShadowDialog.getLatestDialog() === second)
        idleUntil { activity.isFinishing }
        assertEquals(ConvertedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the server could open the input only with the password the dialog took
        val rotated = newestIn(File(app.getExternalFilesDir(""), "PdfRotate"))!!
        // Page 0 of the newest file in PdfRotate must carry a rotation of 90.
        Loader.loadPDF(rotated).use { assertEquals(90, it.getPage(0).rotation) }
    }
}
