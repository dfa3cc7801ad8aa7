/*
 * Reuses the back-press yes/no binding, replaces its text with a question that names the file, and
 * calls back on yes.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.BackPressDialogBinding

/**
 * Asks before deleting [fileName]: yes calls [onDelete], no only closes. It uses the yes/no
 * layout of BackPressDialog.
 */
class DeleteDialog(context: Context, val fileName: String, val onDelete: OnDelete) : Dialog(context) {

    private lateinit var binding: BackPressDialogBinding

    interface OnDelete {
        fun delete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BackPressDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Replaces the layout's default text with a question naming whatever fileName the dialog
        // was built with.
        binding.dialogText.text = "Do you want to delete $fileName?"
        // dismiss comes before delete, so the dialog is already closed while the caller removes
        // the file.
        binding.yesButton.setOnClickListener {
            dismiss()
            onDelete.delete()
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
}
