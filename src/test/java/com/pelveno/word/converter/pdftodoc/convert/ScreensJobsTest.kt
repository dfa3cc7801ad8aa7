/*
 * Drives the app's screens under Robolectric and checks what each one does in response to clicks
 * and permission answers, by reading preferences, dialogs, toasts and the intents it starts. Each
 * test builds real activities with open, presses views by id with click, and reads started intents
 * in launch order through started and classes. Both helpers drain the shadow's queue, so a later
 * call sees only starts made since the previous one. Night mode set through AppCompatDelegate is
 * process-wide static state, so the @After hook puts day mode back after every test.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.Android11PermissionActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.App
import com.pelveno.word.converter.pdftodoc.convert.activities.BottomSheetExit
import com.pelveno.word.converter.pdftodoc.convert.activities.Compress
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.activities.FeedbackActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.activities.LockUnlock
import com.pelveno.word.converter.pdftodoc.convert.activities.MergePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.MoreActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.ScanCameraActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.ScannedResultActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.SettingScreen
import com.pelveno.word.converter.pdftodoc.convert.activities.SplitPDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SubscriptionActivity
import com.pelveno.word.converter.pdftodoc.convert.ads.isSubscribed
import com.pelveno.word.converter.pdftodoc.convert.dialog.PermissionDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.RateDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.fragments.MainIndexFragment
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.pelveno.word.converter.pdftodoc.convert.utils.requestCodeCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Grants or refuses the Android 11 all-files access that `Environment.isExternalStorageManager()` reads. */
fun allFilesAccess(granted: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    ShadowEnvironment.addExternalDir("sdcard") // the check looks at the first shared storage volume
    // The app op is keyed by both uid and package name, so both must match the running application
    // for the storage check to see the mode set here.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )
}

@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without this reset, the night mode left by themeButtonSwitchesNightModeAndRemembersIt would
     * carry into whichever test runs next.
     */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    /**
     * When an intent is given, checking that it names cls stops a test from building a screen the
     * app never asked for; setup() runs create, start and resume so the views exist.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        if (intent != null) assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * nextStartedActivity returns the most recent start first and null once the queue is empty,
     * which ends generateSequence; reversed() restores launch order, so starting A then B yields
     * [A, B].
     */
    private fun started(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()

    /**
     * The class name is null for intents started without a component, such as implicit share or
     * settings actions.
     */
    private fun classes(activity: Activity) = started(activity).map { it.component?.className }

    /**
     * The message text is compared before OK is pressed, and the main looper is idled so work
     * posted by the button runs before the caller checks its effect.
     */
    private fun okOnLatestDialog(message: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsLoadFilesAsksForAllFilesAccess() {
        // With access refused, Done cannot just move on and has to go through a dialog.
        allFilesAccess(false)
        val prefs = PreferenceClass(app)
        val settings = open(SettingScreen::class.java)
        // Choosing loadFiles writes isSelected at once, before Done, and leaves selectionMode
        // unchecked.
        settings.click(R.id.loadFiles)
        assertTrue(prefs.isSelected)
        assertFalse(settings.findViewById<RadioButton>(R.id.selectionMode)!!.isChecked)
        settings.click(R.id.selectionMode)
        assertFalse(prefs.isSelected)
        settings.click(R.id.loadFiles)
        settings.click(R.id.done)
        // Cancelling the dialog reverts the choice in both places: the preference goes back to
        // false and the selectionMode radio button is checked again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelButton)!!.performClick()
        assertFalse(prefs.isSelected)
        assertTrue(settings.findViewById<RadioButton>(R.id.selectionMode)!!.isChecked)

        settings.click(R.id.loadFiles)
        settings.click(R.id.done)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog)
        // Agreeing starts the all-files access screen for a result, which is why the request is
        // read from nextStartedActivityForResult.
        dialog.findViewById<View>(R.id.yesButton)!!.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
        // Access is granted before the result comes back, as if the user turned it on in that
        // screen; clearing earlier starts leaves only what the result handler launches.
        allFilesAccess(true)
        shadowOf(settings).clearNextStartedActivities()
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(prefs.isSelected)
        // After the granted result the screen keeps loadFiles, opens home and finishes.
        assertEquals(listOf(IndexNew::class.java.name), classes(settings))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun storageAccessScreenAndSettingsBackLeadHome() {
        allFilesAccess(false)
        // A saved loadFiles choice with access refused makes a tool tile on home lead to
        // Android11PermissionActivity, which open confirms by class name.
        PreferenceClass(app).isSelected = true
        val home = open(IndexNew::class.java)
        home.click(R.id.pdfToWordConverter)
        val access = open(Android11PermissionActivity::class.java, shadowOf(home).nextStartedActivity)
        access.click(R.id.allow)
        val request = shadowOf(access).nextStartedActivityForResult.intent
        // The request targets this app through a package: URI.
        assertEquals("package:${app.packageName}", request.dataString)
        allFilesAccess(true)
        shadowOf(access).clearNextStartedActivities()
        shadowOf(access).receiveResult(request, Activity.RESULT_OK, null)
        // Once access is granted, the result finishes the access screen and shows a toast.
        assertTrue(access.isFinishing)
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast())

        val settings = open(SettingScreen::class.java)
        // Back from settings goes to home and leaves the saved choice unchanged.
        settings.click(R.id.back)
        assertEquals(listOf(IndexNew::class.java.name), classes(settings))
        assertTrue(PreferenceClass(app).isSelected)
    }

    @Test
    fun themeButtonSwitchesNightModeAndRemembersIt() {
        val prefs = PreferenceClass(app)
        open(IndexNew::class.java).click(R.id.themes)
        // One press of themes switches to night mode and stores themeLightCheck as false.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertFalse(prefs.themeLightCheck)
        // Idling runs whatever the mode change posted to the main looper before App.onCreate is
        // called again.
        shadowOf(Looper.getMainLooper()).idle()

        // a restart applies the saved mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        (app as App).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        open(IndexNew::class.java).click(R.id.themes)
        // A second press from a fresh home goes back to day mode and stores true, so the button
        // works in both directions.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(prefs.themeLightCheck)
    }

    @Test
    fun moreScreenTilesOpenTheirTools() {
        // Granting CAMERA first lets the scanner tile open its screen in the same pass as the
        // other tiles.
        shadowOf(app).grantPermissions(CAMERA)
        val more = open(MoreActivity::class.java)
        val tiles = listOf(R.id.splitPdf, R.id.rotatePdf, R.id.mergePDF, R.id.lockPdf, R.id.unlockPdf, R.id.scannerPdf, R.id.picturePdf)
        tiles.forEach { more.click(it) }
        val opened = started(more)
        assertEquals(
            listOf(SplitPDF::class, RotatePDF::class, MergePDF::class, LockUnlock::class, LockUnlock::class, ScanCameraActivity::class, ScannedResultActivity::class)
                .map { it.java.name },
            opened.map { it.component?.className })
        // Lock and unlock share LockUnlock and differ only by lockType, 0 for the lock tile and 1
        // for unlock; -1 would mean the extra was missing.
        assertEquals(listOf(0, 1), opened.subList(3, 5).map { it.getIntExtra("lockType", -1) })
        // The picture tile opens ScannedResultActivity with PDF set to isFromGallery.
        assertEquals("isFromGallery", opened[6].getStringExtra("PDF"))
    }

    @Test
    fun rateShareAndFeedbackSendTheirIntents() {
        val home = open(IndexNew::class.java)
        home.click(R.id.rateApp)
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        // Five stars are set before submit; with that rating, submit opens the store page through
        // a market: URI.
        rate.findViewById<RatingBar>(R.id.RatingBar)!!.rating = 5f
        rate.findViewById<View>(R.id.submitRating)!!.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)

        home.click(R.id.shareApp)
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the store link for this package; any text before the link
        // is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))

        home.click(R.id.feedback)
        val feedback = open(FeedbackActivity::class.java, shadowOf(home).nextStartedActivity)
        feedback.click(R.id.submit)
        // With the text box still empty, submit starts nothing.
        assertNull(shadowOf(feedback).nextStartedActivity)
        feedback.findViewById<EditText>(R.id.editText)!!.setText("The split tool is great")
        feedback.click(R.id.submit)
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail intent carries the typed text unchanged as EXTRA_TEXT.
        assertEquals("The split tool is great", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun premiumScreenAnswersUnpaid() {
        val home = open(IndexNew::class.java)
        home.click(R.id.subscribe)
        val premium = open(SubscriptionActivity::class.java, shadowOf(home).nextStartedActivity)
        premium.click(R.id.subscribe)
        // Subscribing here ends in a toast saying purchase is not available, and the subscription
        // state stays false.
        assertEquals("Purchase is not available", ShadowToast.getTextOfLatestToast())
        assertFalse(premium.isSubscribed())
        premium.click(R.id.closeBtn)
        // closeBtn simply finishes the premium screen.
        assertTrue(premium.isFinishing)
    }

    @Test
    fun backOnHomeOffersExitThatClosesTheApp() {
        val home = open(IndexNew::class.java)
        // Back does not finish home; after idling, the exit sheet is found under the tag bottom.
        @Suppress("DEPRECATION") home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("bottom") as BottomSheetExit
        assertFalse(home.isFinishing)
        sheet.requireView().findViewById<View>(R.id.exit)!!.performClick()
        // Only the sheet's exit button finishes home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun homePermissionAnswers() {
        val home = open(IndexNew::class.java)
        val message = home.getString(R.string.allow_camera_permission)
        home.onRequestPermissionsResult(requestCodeCamera, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        // A granted camera answer opens the scanner.
        assertEquals(listOf(ScanCameraActivity::class.java.name), classes(home))

        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        // When a rationale should be shown, a denied answer shows the camera message, and OK asks
        // for the permission again with the same request code.
        home.onRequestPermissionsResult(requestCodeCamera, arrayOf(CAMERA), intArrayOf(PERMISSION_DENIED))
        okOnLatestDialog(message)
        assertEquals(requestCodeCamera, shadowOf(home).lastRequestedPermission.requestCode)
        // Clearing the queue lets the next case see only the settings screen it starts.
        shadowOf(home).clearNextStartedActivities()

        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(CAMERA, false)
        // Without a rationale, the same message's OK opens this app's details page in system
        // settings.
        home.onRequestPermissionsResult(requestCodeCamera, arrayOf(CAMERA), intArrayOf(PERMISSION_DENIED))
        okOnLatestDialog(message)
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        // storage granted: the base screen restarts home, and the camera answer must not run
        home.onRequestPermissionsResult(200, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(IndexNew::class.java.name), classes(home))
        assertTrue(home.isFinishing)
    }

    @Test
    fun moreScreenPermissionAnswers() {
        val more = open(MoreActivity::class.java)
        // The more screen answers camera and storage results the same way home does: the scanner
        // on a camera grant, a home restart on request code 200.
        more.onRequestPermissionsResult(requestCodeCamera, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(ScanCameraActivity::class.java.name), classes(more))
        more.onRequestPermissionsResult(200, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PERMISSION_GRANTED))
        assertEquals(listOf(IndexNew::class.java.name), classes(more))
    }

    @Test
    fun toolGridFragmentTilesOpenTheirTools() {
        // A bare FragmentActivity hosts MainIndexFragment so the grid is tested apart from home;
        // the app theme is set before the fragment is added, so its views inflate with it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(R.style.Theme_PdfConverter)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MainIndexFragment()).commitNow()
        val tiles = listOf(R.id.docImage, R.id.pdfImage, R.id.compressImage, R.id.splitImage, R.id.rotateImage, R.id.lockImage, R.id.unlockImage, R.id.mergeImage, R.id.unlockImage)
        tiles.forEach { host.click(it) } // a second unlock goes through the premium check
        val opened = started(host)
        assertEquals(
            listOf(Converting::class, Converting::class, Compress::class, SplitPDF::class, RotatePDF::class, LockUnlock::class, LockUnlock::class, MergePDF::class, SubscriptionActivity::class)
                .map { it.java.name },
            opened.map { it.component?.className })
        // The first two tiles both open Converting and are told apart by the type extra: PDF for
        // docImage and WORD for pdfImage.
        assertEquals(listOf(ToolType.PDF, ToolType.WORD), opened.take(2).map { it.getSerializableExtra("type") })
        // Lock and unlock sit at positions 5 and 6 and carry lockType 0 and 1, as on the more
        // screen.
        assertEquals(listOf(0, 1), opened.subList(5, 7).map { it.getIntExtra("lockType", -1) })
    }
}
