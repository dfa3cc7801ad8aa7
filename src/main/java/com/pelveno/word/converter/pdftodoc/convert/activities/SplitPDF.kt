package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivitySplitPdfBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.BackPressDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.CancelDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.InternetDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.checkPassword
import com.pelveno.word.converter.pdftodoc.convert.extentions.copyFiles
import com.pelveno.word.converter.pdftodoc.convert.extentions.isNetworkAvailable
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.interfaces.InputStreamCopying
import com.pelveno.word.converter.pdftodoc.convert.interfaces.PasswordCheck
import com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls.ConvertingCalls
import com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls.Progress
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Splits one PDF on the server: the pages from–to into one file (ToolType.SPLIT), or every page
 * into its own file (ToolType.MULTI_SPLIT, unzipped into PdfSplit by ConvertingCalls).
 */
class SplitPDF : BaseActivity() {
    private lateinit var binding: ActivitySplitPdfBinding
    private lateinit var file: File
    private var isConverting = false
    private var isCopied = false
    private var isFileSelected = false
    private var isPasswordRequired = false
    /**
     * Starts locked so that the first convert tap runs the password check.
     */
    private var isFileLocked = true
    private var password = ""
    /**
     * Cleared when the user stops from the back dialog; success then opens nothing.
     */
    private var openResultOnSuccess = true
    private var isExtractAll = false

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                fileAdded(result.data, false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplitPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.convert.isEnabled = false

        refreshAd(
            this,
            binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad.adFrame,
            binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_native_tools)
        )
        showBanner(this, binding.bannerAdFrame)

        if (!Constants.isLightTheme) {
            binding.background.setImageResource(R.drawable.all_background_dark)
        }
        binding.header.heading.text = getString(R.string.split_pdf)
        binding.header.back.setOnClickListener {
            onBackPressed()
        }
        binding.fileSelectorLayout.emptyFileSelectorText.text = getString(R.string.split_line)

        binding.fileSelectorLayout.emptyFileSelector.setOnClickListener {
            if (isNetworkAvailable()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                resultLauncher.launch(Intent.createChooser(intent, "Choose a file"))
            } else {
                InternetDialog(
                    this,
                    getString(R.string.oooopps_no_internet),
                    getString(R.string.internet_msg)
                ).show()
            }
        }

        binding.fileSelectorLayout.delete.setOnClickListener {
            if (isConverting) {
                CancelDialog(this).show()
            } else if (PreferenceClass(this).isSelected) {
                onBackPressed()
            } else {
                // Back to the state of a fresh screen with no file.
                binding.convert.isEnabled = false
                binding.fileSelectorLayout.emptyFileSelectorText.visibility = View.VISIBLE
                binding.fileSelectorLayout.emptyFileSelector.visibility = View.VISIBLE
                binding.fileSelectorLayout.wordFileSelector.visibility = View.GONE
                binding.fileSelectorLayout.fileName.visibility = View.GONE
                isCopied = false
                isFileSelected = false
                isFileLocked = true
                isPasswordRequired = false
                binding.loadingBarLayout.loadingBar.visibility = View.GONE
                binding.loadingBarLayout.progressText.visibility = View.GONE
                binding.fileSelectorLayout.delete.visibility = View.GONE
            }
        }
        // Placeholder until fileAdded installs the real handler.
        binding.convert.setOnClickListener {
            showToast("Please Select File")
        }

        binding.splitByRange.setOnClickListener {
            isExtractAll = false
            changeColor(binding.splitByRange)
            binding.splitRage.root.visibility = View.VISIBLE
        }
        binding.extractAll.setOnClickListener {
            isExtractAll = true
            changeColor(binding.extractAll)
            binding.splitRage.root.visibility = View.GONE
        }
        changeColor(binding.splitByRange)

        // A "fileName" extra is a path given by FilesList or the saved-files sheet: used in place.
        val path = intent.getStringExtra(Constants.fileName)
        if (path != null) {
            Log.e("other_", path)
            fileAdded(intent, true)
            checkPassCode()
        }
    }

    private fun changeColor(selected: TextView) {
        binding.splitByRange.setTextColor(ResourcesCompat.getColor(resources, R.color.divider, theme))
        binding.extractAll.setTextColor(ResourcesCompat.getColor(resources, R.color.divider, theme))
        selected.setTextColor(ResourcesCompat.getColor(resources, R.color.endRed, theme))
    }

    private fun fileAdded(data: Intent?, isFromOtherActivity: Boolean) {
        isFileSelected = true
        // Every pick is copied over the same app-private file.
        file = File(getExternalFilesDir(""), "input.pdf")
        if (isFromOtherActivity) {
            file = File(data!!.getStringExtra(Constants.fileName)!!)
            isPasswordRequired = false
        }
        binding.convert.isEnabled = true
        binding.loadingBarLayout.progressText.text = getString(R.string.checkFile)
        binding.loadingBarLayout.loadingBar.visibility = View.VISIBLE
        binding.loadingBarLayout.progressText.visibility = View.VISIBLE
        binding.fileSelectorLayout.emptyFileSelector.visibility = View.GONE
        binding.fileSelectorLayout.emptyFileSelectorText.visibility = View.GONE
        binding.fileSelectorLayout.wordFileSelector.visibility = View.VISIBLE
        binding.fileSelectorLayout.fileName.visibility = View.VISIBLE
        binding.fileSelectorLayout.delete.visibility = View.VISIBLE
        if (isFromOtherActivity) {
            binding.fileSelectorLayout.fileName.text = file.name
            binding.loadingBarLayout.progressText.text = getString(R.string.readyToConvert)
            binding.loadingBarLayout.loadingBar.progress = 100
        } else {
            binding.fileSelectorLayout.fileName.text =
                data!!.data!!.lastPathSegment!!.substringAfter("/").replace("primary:", "")
        }

        binding.convert.setOnClickListener {
            if (!isFileSelected) {
                showToast("Please Select File")
            } else if (isFileLocked) {
                checkPassCode()
            } else if (isConverting) {
                showToast("File is Process")
            } else if (!isCopied) {
                showToast("Wait File is Checking..")
            } else if (isExtractAll) {
                split(ToolType.MULTI_SPLIT, 0, 0)
            } else {
                val from = binding.splitRage.fromRage.text.toString().toIntOrNull()
                val to = binding.splitRage.toRage.text.toString().toIntOrNull()
                if (from == null || to == null) {
                    showToast("Please enter the page range")
                } else {
                    split(ToolType.SPLIT, from, to)
                }
            }
        }

        if (isFromOtherActivity) {
            isCopied = true
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                copyFile(data!!, file)
            }
        }
    }

    private fun split(type: ToolType, from: Int, to: Int) {
        binding.loadingBarLayout.progressText.text = ""
        // Set here, not on the first status, so a failure (which clears it) leaves a retry possible.
        isConverting = true
        setOptionsClickable(false)
        ConvertingCalls(this).getServerTask(
            filePath = file,
            progressTask = object : Progress {
                override fun progress(progress: Int) {
                    runOnUiThread {
                        binding.loadingBarLayout.loadingBar.progress = progress
                        binding.loadingBarLayout.progressText.text = "$progress %"
                        if (progress == 99) {
                            binding.loadingBarLayout.progressText.text = ""
                        }
                    }
                }

                override fun fail() {
                    isConverting = false
                    runOnUiThread {
                        binding.loadingBarLayout.progressText.text = getString(R.string.fail)
                        setOptionsClickable(true)
                    }
                }

                override fun currentStatus(status: String) {
                    runOnUiThread {
                        binding.loadingBarLayout.convertingMsg.text = status
                    }
                }

                override fun downloadingSuccess() {
                    isConverting = false
                    Constants.isConvertedListOpen = true
                    Constants.selectedTab = Constants.split
                    if (openResultOnSuccess) {
                        runOnUiThread {
                            this@SplitPDF.showAdAndGo {
                                startActivity(Intent(this@SplitPDF, ConvertedActivity::class.java))
                                finish()
                                showToast("Saved....")
                            }
                        }
                    }
                }
            },
            type = type,
            from = from,
            to = to,
            passwordKey = if (isPasswordRequired) password else null
        )
    }

    private fun setOptionsClickable(clickable: Boolean) {
        binding.splitByRange.isClickable = clickable
        binding.extractAll.isClickable = clickable
    }

    private fun copyFile(data: Intent, file: File) {
        try {
            val inputStream = contentResolver.openInputStream(data.data!!)
            if (inputStream != null) {
                isCopied = false
                inputStream.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {
                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    override fun complete() {
                        isCopied = true
                        runOnUiThread {
                            binding.loadingBarLayout.progressText.text = getString(R.string.checkedFile)
                            // The check reads the file, so it waits for the copy.
                            checkPassCode()
                        }
                    }
                })
            }
        } catch (e: FileNotFoundException) {
            runOnUiThread {
                showToast("File is corrupted, Please choose correct file")
                finish()
            }
        }
    }

    private fun checkPassCode() {
        checkPassword(binding.pdfView, file, object : PasswordCheck {
            override fun requiredPassword() {
                isFileLocked = true
                isPasswordRequired = true
            }

            override fun notRequiredPassword() {
                isFileLocked = false
            }

            override fun unlocked(password: String) {
                this@SplitPDF.password = password
                isFileLocked = false
                isPasswordRequired = true
            }
        })
    }

    override fun onBackPressed() {
        if (isConverting) {
            BackPressDialog(this, object : BackPressDialog.OnClose {
                override fun stop() {
                    openResultOnSuccess = false
                    finish()
                }
            }).show()
        } else {
            super.onBackPressed()
        }
    }
}
