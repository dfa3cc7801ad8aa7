/*
 * Walks through the app's first launch and saves a PNG of each screen it reaches. start brings up
 * the server, builds SplashActivity from the package's launch intent, presses startNow, builds
 * SettingScreen from the intent the splash started, presses done, and builds home from the intent
 * settings started. Each screen goes through draw before the next press. Native graphics mode lets
 * Canvas drawing produce real pixels in the JVM.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import android.os.Looper
import android.view.View
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.activities.SettingScreen
import com.pelveno.word.converter.pdftodoc.convert.activities.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine (README): the conversion server stand-in comes up, Robolectric
 * creates App and the launcher SplashActivity, and each screen of the first open (splash, settings,
 * home after Done) is drawn to target/out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Idling first lets posted layout work finish so the decor view has its final size;
     * createBitmap throws if the width or height is zero.
     */
    private fun draw(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The out.dir system property picks the folder, with target/out relative to the working
        // directory as the fallback; the parent folders are created because the output stream does
        // not create them.
        val png = File(System.getProperty("out.dir", "target/out"), name)
        png.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} drawn to $png")
    }

    @Test
    fun start() {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is passed so the splash receives the same intent a launcher would give
        // it.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        draw(splash, "splash-screen.png")
        splash.findViewById<View>(R.id.startNow)!!.performClick()
        val settings = Robolectric.buildActivity(SettingScreen::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        draw(settings, "settings-screen.png")
        settings.findViewById<View>(R.id.done)!!.performClick()
        // The looper is idled so any navigation that done posted has run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val home = Robolectric.buildActivity(IndexNew::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        draw(home, "home-screen.png")
        println("Conversion server on https://localhost:18443/")
    }
}
