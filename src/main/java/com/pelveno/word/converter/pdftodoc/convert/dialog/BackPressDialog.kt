/*
 * Builds a two-button confirm dialog from its binding and routes the yes button to the caller's
 * OnClose.stop.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.BackPressDialogBinding

/**
 * Asks before leaving a screen whose job is running: yes calls [onClose], no only closes.
 */
class BackPressDialog(activity: Activity, val onClose: OnClose) : Dialog(activity) {

    private lateinit var binding: BackPressDialogBinding

    interface OnClose {
        fun stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BackPressDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The transparent window background keeps the default dialog frame from showing around the
        // layout.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dismissing first closes the dialog before stop runs, since stop may end the screen that
        // owns it.
        binding.yesButton.setOnClickListener {
            dismiss()
            onClose.stop()
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
}
