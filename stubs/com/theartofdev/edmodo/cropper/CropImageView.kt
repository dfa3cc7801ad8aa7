// Stand-in for the Android Image Cropper library, which no registry here serves: the view that shows
// the image being cropped, with guidelines over it (thirds) when they are ON.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView

class CropImageView(context: Context) : ImageView(context) {
    enum class Guidelines { OFF, ON_TOUCH, ON }

    var guidelines = Guidelines.ON_TOUCH

    private val paint = Paint().apply { color = Color.WHITE }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (guidelines != Guidelines.ON) return
        for (i in 1..2) {
            val x = width * i / 3f
            val y = height * i / 3f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }
}
