/*
 * Robolectric checks of app start: the home screen's layout and first-run notice, and which screen
 * the splash opens on a first and on a later start.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.pelveno.word.converter.pdftodoc.convert.activities.App
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.activities.SettingScreen
import com.pelveno.word.converter.pdftodoc.convert.activities.SplashActivity
import com.pelveno.word.converter.pdftodoc.convert.dialog.InternetDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensHomeScreenUnderApp() {
        // Robolectric builds the manifest's Application class, so this checks that the class is
        // App.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals("storage/emulated/0", App.temFilePath)

        // setup takes the activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(IndexNew::class.java).setup().get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The content root must be the drawer layout, the navigation view must be shown, and the
        // PDF to Word entry must be clickable.
        assertTrue(content.getChildAt(0) is DrawerLayout)
        assertTrue(activity.findViewById<View>(R.id.navView)!!.isShown)
        assertTrue(activity.findViewById<View>(R.id.pdfToWordConverter)!!.hasOnClickListeners())
        // the one-time internet notice
        assertTrue(ShadowDialog.getLatestDialog() is InternetDialog)
        // Once the notice has been shown, the preference flag reads false.
        assertFalse(PreferenceClass(activity).checkDialogue)
    }

    @Test
    fun splashOpensSettingsOnTheFirstOpenThenHome() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity must be the splash screen, and the splash is started
        // here with that same intent.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // On a first start, startNow opens settings with the FromSplash extra and finishes the
        // splash.
        val first = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        first.findViewById<View>(R.id.startNow)!!.performClick()
        val settings = shadowOf(first).nextStartedActivity
        assertEquals(SettingScreen::class.java.name, settings.component!!.className)
        assertEquals(Constants.fromSplash, settings.getStringExtra("FromSplash"))
        assertTrue(first.isFinishing)

        // Opening the home screen once in the same run changes what the next splash decides, so
        // that splash goes home instead.
        Robolectric.buildActivity(IndexNew::class.java).setup()
        val next = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        next.findViewById<View>(R.id.startNow)!!.performClick()
        assertEquals(IndexNew::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }
}
