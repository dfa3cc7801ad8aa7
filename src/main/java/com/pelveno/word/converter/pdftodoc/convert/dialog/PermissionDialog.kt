/*
 * Shows a two-button dialog and reports the user's choice to the OnResult callback: allow for the
 * yes button and cancel for the cancel button.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.PermissionDialogBinding

/**
 * A custom dialog for handling permission requests with allow and cancel options
 */
class PermissionDialog(
    context: Context,
    var onResult: OnResult
) : Dialog(context) {

    private lateinit var binding: PermissionDialogBinding

    interface OnResult {
        fun allow()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each button calls the callback first and then dismisses, so the dialog is still showing
        // while the callback runs. Closing the dialog with back or an outside touch calls neither
        // method.
        binding.yesButton.setOnClickListener {
            onResult.allow()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onResult.cancel()
            dismiss()
        }
    }
}
