package com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay

import android.view.View

/**
 * The reticle animation over [previewView]; the camera screens only create it.
 */
class CameraReticleAnimator(private val previewView: View)
