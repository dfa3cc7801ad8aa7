package com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.math.abs

object Tools {

    /**
     * The capture at [path] turned upright by its EXIF orientation (mirrored when [mirror], as a
     * front camera shows it), then clipped to the centre part with the screen's aspect ratio: what
     * the full-screen preview showed.
     */
    fun bitmapClip(activity: Activity, path: String, mirror: Boolean): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val matrix = Matrix()
        matrix.postRotate(ExifInterface(path).rotationDegrees.toFloat())
        if (mirror) matrix.postScale(-1f, 1f)
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val screen = activity.resources.displayMetrics
        val scale = maxOf(
            screen.widthPixels.toFloat() / upright.width,
            screen.heightPixels.toFloat() / upright.height
        )
        val width = (screen.widthPixels / scale).toInt().coerceIn(1, upright.width)
        val height = (screen.heightPixels / scale).toInt().coerceIn(1, upright.height)
        return Bitmap.createBitmap(upright, (upright.width - width) / 2, (upright.height - height) / 2, width, height)
    }

    /**
     * The view's position in its window.
     */
    fun getViewLocal(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location
    }

    /**
     * Crops the capture at [src] to the mask [rect], given as (x, y, width, height) in screen
     * pixels, and writes it to [dest] as JPEG.
     */
    fun saveBitmap(activity: Activity, src: String, dest: String, rect: Rect, mirror: Boolean) {
        val clip = bitmapClip(activity, src, mirror) ?: return
        // The clip spans the screen, so one factor maps screen pixels to its pixels.
        val scale = clip.width.toFloat() / activity.resources.displayMetrics.widthPixels
        val x = (rect.left * scale).toInt().coerceIn(0, clip.width - 1)
        val y = (rect.top * scale).toInt().coerceIn(0, clip.height - 1)
        val width = (rect.right * scale).toInt().coerceIn(1, clip.width - x)
        val height = (rect.bottom * scale).toInt().coerceIn(1, clip.height - y)
        File(dest).outputStream().use {
            Bitmap.createBitmap(clip, x, y, width, height).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    /**
     * The camera ratio, 4:3 or 16:9, nearest to the screen's.
     */
    fun aspectRatio(activity: Activity): Int {
        val screen = activity.resources.displayMetrics
        val ratio = maxOf(screen.widthPixels, screen.heightPixels).toDouble() /
            minOf(screen.widthPixels, screen.heightPixels)
        return if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
    }
}
