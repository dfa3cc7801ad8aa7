package com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer drawn over the camera preview.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
