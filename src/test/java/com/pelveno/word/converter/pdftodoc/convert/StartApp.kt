package com.pelveno.word.converter.pdftodoc.convert

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine (README): the conversion server stand-in comes up, Robolectric
 * creates App and the launcher IndexNew, and the home screen is drawn to target/out/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        startServer()
        val activity = Robolectric.buildActivity(IndexNew::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("out.dir", "target/out"), "home-screen.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen drawn to $png; conversion server on https://localhost:18443/")
    }
}
