/*
 * A bare loading dialog whose only setup is its layout, a transparent window and being
 * non-cancelable.
 */
package com.pelveno.word.converter.pdftodoc.convert.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.LoadingDialogBinding

/**
 * Shown while a capture is saved; the screen dismisses it, the user cannot.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    private lateinit var binding: LoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks the back key and outside taps, so only a dismiss call from the screen closes it.
        setCancelable(false)
    }
}
