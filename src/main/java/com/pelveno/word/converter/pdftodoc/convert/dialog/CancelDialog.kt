package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.pelveno.word.converter.pdftodoc.convert.databinding.CancelDialogBinding

/**
 * Shown when the file is removed while its job runs: the file stays until the job ends; okay
 * closes the notice.
 */
class CancelDialog(activity: Activity) : Dialog(activity) {

    private lateinit var binding: CancelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CancelDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.okayButton.setOnClickListener {
            dismiss()
        }
    }
}
