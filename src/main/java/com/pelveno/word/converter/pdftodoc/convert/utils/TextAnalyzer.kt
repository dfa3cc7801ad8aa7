/*
 * CameraX frame analyzer that turns each frame into a bitmap and crops it by the percentages in
 * imageCropPercentages. The percentages are swapped to match the frame's rotation. The cropped,
 * rotated result from ImageUtils is only logged. The frame is closed on every path so the camera
 * can deliver the next one.
 */
package com.pelveno.word.converter.pdftodoc.convert.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

class TextAnalyzer(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val result: MutableLiveData<String>,
    private val imageCropPercentages: MutableLiveData<Pair<Int, Int>>
) : ImageAnalysis.Analyzer {

    companion object {
        private const val TAG = "TextAnalyzer"
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // A frame without a backing image skips straight to close.
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val imgWidth =mediaImage.width
            val imgHeight =  mediaImage.height
            // Integer division: 1920/1080 gives 1. So the ratio exceeds 3 only when the width is
            // at least four times the height.
            val ratio= imgWidth / imgHeight

            val mlImageBitmap: Bitmap =
                ImageUtils.convertYuv420888ImageToBitmap(mediaImage)
            val cropRect = Rect(0, 0, imgWidth,imgHeight)
            //2nd crop
            imageCropPercentages.value?.let {
                if (ratio> 3){
                   // The halved pair is stored back into the LiveData, so later frames read the
                   // halved value.
                   imageCropPercentages.value = Pair((it.first)/2,it.second)
                }
                imageCropPercentages.value?.let {
                    // The first value is the height percentage and the second is the width
                    // percentage. At 90 or 270 degrees the frame's axes are turned, so the two are
                    // swapped. For example, (74, 8) at 90 degrees gives widthCrop 0.74 and
                    // heightCrop 0.08.
                    var (heightCropPercent, widthCropPercent) = it
                    val (widthCrop, heightCrop) = when (rotationDegrees) {
                        90, 270 -> Pair(heightCropPercent / 100f, widthCropPercent / 100f)
                        else -> Pair(widthCropPercent / 100f, heightCropPercent / 100f)
                    }
                    // Half of each crop is taken from each side. A 1280-px-wide frame with
                    // widthCrop 0.74 loses 473 px left and right, which leaves 334 px.
                    cropRect.inset(
                        (imgWidth*widthCrop/2).toInt(),
                        (imgHeight*heightCrop/2).toInt()
                    )
                    var data = ImageUtils.rotateAndCrop(mlImageBitmap,rotationDegrees,cropRect)
                    Log.d("##CapturedDATA", "${data}")
                }
            }


        }
        // The camera sends the next frame only after this one is closed.
        imageProxy.close()
    }


}
