/*
 * Shows a rename dialog filled in with the current name. It passes the edited name to NewName only
 * when that name differs from oldName.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.pelveno.word.converter.pdftodoc.convert.databinding.RenameDialogBinding

class RenameDialog(
    context: Context,
    val oldName: String,
    val onNewName: NewName
) : Dialog(context) {

    private lateinit var binding: RenameDialogBinding

    interface NewName {
        fun name(name: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RenameDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.name.setText(oldName)
        binding.rename.setOnClickListener {
            // The comparison is on exact text, so any change is passed on, even an empty string or
            // a change of case only. An unchanged name keeps the dialog open and shows a toast.
            if (oldName != binding.name.text.toString()) {
                onNewName.name(binding.name.text.toString())
                dismiss()
            } else {
                Toast.makeText(context, "File already exist, Choose different name", Toast.LENGTH_LONG).show()
            }
        }

        // Closing calls no NewName method, so the caller gets no notice that the rename was
        // cancelled.
        binding.close.setOnClickListener {
            dismiss()
        }

    }

}
