/*
 * Shows a dialog that asks for the password of a locked file, names the file in its heading, and
 * hands the typed text back through PasswordInterface. A toggle button switches the field between
 * hidden and visible text and swaps its icon to match. Done closes the dialog and then passes on
 * the password, but only if the field is not empty. Close only closes the dialog and reports that
 * through the interface's dismiss.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.databinding.PasswordDialogBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast

/**
 * fileName is used only to fill the heading text, and it defaults to "File" when the caller gives
 * none.
 */
class PasswordDialog(context: Context, val passwordInterface: PasswordInterface, val fileName: String = "File") : Dialog(context) {

    private lateinit var binding: PasswordDialogBinding

    interface PasswordInterface {
        fun password(password: String)
        fun dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.fileName.text = context.getString(R.string.file_is_locked, fileName)

        binding.hidePassword.setOnClickListener {
            // The check is an exact match, so any other input type goes to the else branch and
            // makes the text visible. That includes the combined hidden value set below.
            if (binding.password.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.hidePassword.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.password_hide, context.theme))
            } else {
                binding.password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.hidePassword.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.password_show, context.theme))
            }
        }

        binding.done.setOnClickListener {
            val pass = binding.password.text.toString()
            // Only an empty field is rejected, so a password made of spaces is still passed on.
            if (pass.isEmpty()) {
                context.showToast(context.getString(R.string.passwordRequired))
            } else {
                dismiss()
                passwordInterface.password(pass)
            }
        }

        binding.close.setOnClickListener {
            dismiss()
            passwordInterface.dismiss()
        }
    }

}
