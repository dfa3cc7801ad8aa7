package com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay

import android.graphics.RectF
import android.view.View

object PreferenceUtils {

    /**
     * The scan box, centred in [view]: 80% of its width, in the shape of an ID card (85.6 × 54 mm).
     */
    fun getBarcodeReticleBox(view: View): RectF {
        val width = view.width * 0.8f
        val height = width * 54f / 85.6f
        val left = (view.width - width) / 2
        val top = (view.height - height) / 2
        return RectF(left, top, left + width, top + height)
    }
}
