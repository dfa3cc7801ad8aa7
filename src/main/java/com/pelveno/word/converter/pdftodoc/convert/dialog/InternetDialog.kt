/*
 * A one-button notice dialog whose two texts come from the constructor.
 */
package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.InternetDialogBinding

/**
 * A notice about the internet connection: [title] and [message], closed with ok.
 */
class InternetDialog(context: Context, val title: String, val message: String) : Dialog(context) {

    private lateinit var binding: InternetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InternetDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // title goes into oppsText and message into dialogText; both are read only here, in
        // onCreate.
        binding.oppsText.text = title
        binding.dialogText.text = message
        // The only button just closes the dialog and reports nothing back to the caller.
        binding.yesButton.setOnClickListener {
            dismiss()
        }
    }
}
