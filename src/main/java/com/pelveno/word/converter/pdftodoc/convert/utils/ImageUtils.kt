package com.pelveno.word.converter.pdftodoc.convert.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image

object ImageUtils {

    /**
     * A YUV_420_888 camera frame as an ARGB Bitmap.
     */
    fun convertYuv420888ImageToBitmap(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        val (yPlane, uPlane, vPlane) = image.planes
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                // One chroma sample covers a 2×2 block.
                val u = (uPlane.buffer.get(row / 2 * uPlane.rowStride + col / 2 * uPlane.pixelStride).toInt() and 0xFF) - 128
                val v = (vPlane.buffer.get(row / 2 * vPlane.rowStride + col / 2 * vPlane.pixelStride).toInt() and 0xFF) - 128
                // Full-range BT.601, as camera frames are.
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = Color.rgb(r, g, b)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * [bitmap] cropped to [cropRect], given in the frame's own (unrotated) coordinates, then turned
     * by [rotationDegrees] so it stands upright.
     */
    fun rotateAndCrop(bitmap: Bitmap, rotationDegrees: Int, cropRect: Rect): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        return Bitmap.createBitmap(
            bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), matrix, true
        )
    }
}
