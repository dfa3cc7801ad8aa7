package com.pelveno.word.converter.pdftodoc.convert.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityViewPdfBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.checkPassword
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.interfaces.DialogDismiss
import com.pelveno.word.converter.pdftodoc.convert.interfaces.PasswordCheck
import java.io.File

/**
 * Shows the PDF whose path is in the "fileName" extra. A locked file is first opened in
 * pdfViewChecker through the password dialog; closing the dialog leaves the screen.
 */
class ViewPDF : AppCompatActivity() {
    private lateinit var binding: ActivityViewPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshAd(
            this,
            binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad.adFrame,
            binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_native_tools)
        )

        val file = File(intent.getStringExtra(Constants.fileName)!!)
        binding.header.heading.text = file.name
        binding.header.back.setOnClickListener {
            onBackPressed()
        }

        checkPassword(binding.pdfViewChecker, file, object : PasswordCheck {
            override fun requiredPassword() {}

            override fun notRequiredPassword() {
                showPdf(file, null)
            }

            override fun unlocked(password: String) {
                showPdf(file, password)
            }
        }, file.name, object : DialogDismiss {
            override fun dismiss() {
                finish()
            }
        })
    }

    private fun showPdf(file: File, password: String?) {
        binding.pdfView.fromFile(file).password(password).onError(object : OnErrorListener {
            override fun onError(e: Throwable?) {
                showToast("Cannot open this file")
                finish()
            }
        }).onLoad(object : OnLoadCompleteListener {
            override fun loadComplete(nbPages: Int) {
                Log.e("pdf_", "$nbPages pages")
            }
        }).load()
    }
}
