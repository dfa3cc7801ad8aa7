// Stand-in for the Android Image Cropper library, which no registry here serves: shows the source
// image; "Rotate" (when the options allow it) turns it by 90 degrees, "Crop" writes the whole image
// as a JPEG to a new file in cacheDir and returns its uri as a CropImage.ActivityResult.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import java.io.File

class CropImageActivity : Activity() {
    private lateinit var bitmap: Bitmap
    private lateinit var imageView: CropImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        val source = extras.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
        val options = extras.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: CropImageOptions()
        bitmap = contentResolver.openInputStream(source)!!.use { BitmapFactory.decodeStream(it) }
        imageView = CropImageView(this).apply {
            guidelines = options.guidelines
            setImageBitmap(bitmap)
        }

        val buttons = LinearLayout(this)
        if (options.allowRotation) {
            buttons.addView(Button(this).apply {
                text = "Rotate"
                setOnClickListener { rotate() }
            })
        }
        buttons.addView(Button(this).apply {
            text = "Crop"
            setOnClickListener { crop() }
        })

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
    }

    /** Turns the image a quarter clockwise: pixel (x, y) goes to (h - 1 - y, x). */
    private fun rotate() {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val turned = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) turned[x * h + h - 1 - y] = pixels[y * w + x]
        bitmap = Bitmap.createBitmap(turned, h, w, Bitmap.Config.ARGB_8888)
        imageView.setImageBitmap(bitmap)
    }

    private fun crop() {
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(file))))
        finish()
    }
}
