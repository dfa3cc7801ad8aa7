/*
 * Lets the user pick a Word or PDF document, or takes one by path from the launching intent, and
 * uploads it through ConvertingCalls for conversion while showing progress. onCreate reads the
 * tool type and wires the selector. fileAdded sets the target File, updates the UI and installs
 * the real convert handler. It then either marks a path-supplied file ready or copies a picked one
 * on an IO coroutine through copyFile, whose completion runs checkPassCode for PDFs. The flags
 * isFileSelected, isFileLocked, isConverting and isCopied are shared by these callbacks, and the
 * convert handler checks them in that order. On download success the screen opens
 * ConvertedActivity unless the user stopped from the back dialog.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityConvertingBinding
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
import com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls.ProgressRequestBody
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its onProgressUpdate is empty; visible progress comes from the Progress object passed to
 * getServerTask.
 */
class Converting : BaseActivity(), ProgressRequestBody.UploadCallbacks {
    private lateinit var binding: ActivityConvertingBinding
    /**
     * Assigned only in fileAdded, so checkPassCode and the convert handler rely on fileAdded
     * having run first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var file: File
    /**
     * Set true by the first currentStatus callback and false on fail or downloadingSuccess; back
     * press and delete both consult it before leaving or resetting.
     */
    private var isConverting = false
    /**
     * True once copyFile completes, or at once for a path-supplied file; the convert handler only
     * starts the upload when this is true.
     */
    private var isCopied = false
    private var isFileSelected = false
    /**
     * When true, password is sent as passwordKey; otherwise an empty key is sent.
     */
    private var isPasswordRequired = false
    private var type = ToolType.PDF
    /**
     * Starts true so a new file cannot be uploaded until the password check or the type rules
     * clear it; the delete reset sets it back to true.
     */
    private var isFileLocked = true
    private var password = ""
    /**
     * Cleared by the back dialog's stop, so a download that finishes after the screen closed does
     * not open the results screen.
     */
    private var openResultOnSuccess = true
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * only RESULT_OK results reach fileAdded, so a cancelled pick changes nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                fileAdded(result.data, false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConvertingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extra = intent.extras
        // A missing "type" extra falls back to PDF; any other value must be a ToolType or the cast
        // throws.
        type =
            if (extra?.getSerializable("type") != null) extra.getSerializable("type") as ToolType
            else ToolType.PDF
        // Stays disabled until fileAdded enables it.
        binding.convert.isEnabled = false

        showBanner(this, binding.bannerAdFrame)

        binding.adFrameLayoutLoad.run {
            refreshAd(
                this@Converting,
                shimmerContainerSetting,
                R.layout.native_banner_ads,
                adFrame,
                adFrameLayout,
                resources.getString(
                    R.string.admob_native_main
                )
            )
        }

        if (!Constants.isLightTheme)
            binding.background.setImageResource(R.drawable.all_background_dark)

        binding.fileSelectorLayout.let { fileSelector ->
            if (ToolType.WORD == type)
                fileSelector.emptyFileSelectorText.text = getString(R.string.select_word_file)
            else
                fileSelector.emptyFileSelectorText.text = getString(R.string.select_pdf_word)

            // The picker only opens when the network is available; otherwise an InternetDialog is
            // shown and nothing else changes.
            fileSelector.emptyFileSelector.setOnClickListener {
                if (this@Converting.isNetworkAvailable()) {
                    val fileChooserIntent = Intent(Intent.ACTION_GET_CONTENT)
                    when (type) {
                        ToolType.WORD -> {
                            val mimeTypes = arrayOf(
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",

                                )
                            fileChooserIntent.type = "application/*"
                            fileChooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        }

                        else -> {
                            fileChooserIntent.type = "application/pdf"
                        }

                    }
                    val openFileDialog = Intent.createChooser(fileChooserIntent, "Choose a file")
                    resultLauncher.launch(openFileDialog)
                } else {
                    InternetDialog(
                        this,
                        getString(R.string.oooopps_no_internet),
                        getString(R.string.internet_msg)
                    ).show()
                }
            }

            // While converting, both branches show CancelDialog. Otherwise, if the stored
            // isSelected preference is set, the screen is left through onBackPressed; if not, the
            // selector and flags return to their state before any file was picked.
            fileSelector.delete.setOnClickListener {

                if (PreferenceClass(this@Converting).isSelected) {
                    if (isConverting)
                        CancelDialog(this@Converting).show()
                    else {
                        onBackPressed()
                    }
                } else {
                    if (isConverting)
                        CancelDialog(this@Converting).show()
                    else {
                        fileSelector.emptyFileSelector.visibility = View.VISIBLE
                        fileSelector.emptyFileSelectorText.visibility = View.VISIBLE
                        fileSelector.wordFileSelector.visibility = View.GONE
                        fileSelector.fileName.visibility = View.GONE
                        // The convert handler from fileAdded stays installed, so with
                        // isFileSelected false a tap now shows "Please Select File".
                        isCopied = false
                        isFileSelected = false
                        isFileLocked = true
                        isPasswordRequired = false
                        binding.loadingBarLayout.loadingBar.visibility = View.GONE
                        binding.loadingBarLayout.progressText.visibility = View.GONE
                        fileSelector.delete.visibility = View.GONE
                        binding.convert.isEnabled = false
                    }

                }
            }
        }

        // Placeholder handler; fileAdded replaces it once a file arrives.
        binding.convert.setOnClickListener { this@Converting.showToast("Please Select File") }
        binding.header.heading.text = when (type) {
            ToolType.WORD -> getString(R.string.word_to_pdf)
            else -> getString(R.string.pdf_to_word)
        }


        binding.header.back.setOnClickListener { onBackPressed() }

        // A "fileName" extra carries a path to a file already on disk, so fileAdded uses that path
        // directly and no copy runs.
        val path = intent.getStringExtra("fileName")
        if (path != null) {
            Log.e("other_", path)
            fileAdded(intent, true)
            // Non-PDF files skip the password check and are unlocked here; a PDF stays locked, so
            // the first convert tap runs checkPassCode.
            if (type != ToolType.PDF)
            isFileLocked = false

        }

    }

    /**
     * isOther is true for a path from the launching intent and false for a picker result; result
     * must be non-null, since it is dereferenced with !! below.
     */
    private fun fileAdded(result: Intent?, isOther: Boolean) {
        isFileSelected = true
        // Picked files are copied to a fixed name in the app's external files directory, so each
        // new pick overwrites the previous copy.
        file = File(
            getExternalFilesDir(""),
            (if (type == ToolType.WORD) "input.docx" else "input.pdf")
        )
        if (isOther) {
            file = File(result?.getStringExtra("fileName")!!)
            isPasswordRequired = false
        }
        Log.e("pdf-", "${result!!.data}")
        binding.convert.isEnabled = true
        binding.loadingBarLayout.progressText.text = getString(R.string.checkFile)
        binding.loadingBarLayout.loadingBar.visibility = View.VISIBLE
        binding.loadingBarLayout.progressText.visibility = View.VISIBLE
        binding.fileSelectorLayout.emptyFileSelector.visibility = View.GONE
        binding.fileSelectorLayout.emptyFileSelectorText.visibility = View.GONE
        binding.fileSelectorLayout.wordFileSelector.visibility = View.VISIBLE
        binding.fileSelectorLayout.delete.visibility = View.VISIBLE
        binding.fileSelectorLayout.fileName.visibility = View.VISIBLE
        if (type == ToolType.WORD)
            binding.fileSelectorLayout.wordFileSelector.setImageResource(R.drawable.word)

        if (isOther) {
            binding.fileSelectorLayout.fileName.text = file.name
            binding.loadingBarLayout.progressText.text = getString(R.string.readyToConvert)
            binding.loadingBarLayout.loadingBar.progress = 100

        } else {
            // Show the picked document's name without the storage volume prefix
            binding.fileSelectorLayout.fileName.text =
                result?.data!!.lastPathSegment!!.substringAfter("/").replace("primary:", "")
        }

        // The checks run in order: not selected, still locked (which reruns the password check),
        // already converting, copied (which uploads), and otherwise still copying.
        binding.convert.setOnClickListener {
            if (!isFileSelected) {
                this@Converting.showToast("Please Select File")
            } else if (isFileLocked) {
                checkPassCode()
            } else if (isConverting) {
                this@Converting.showToast("File is Process")
            } else if (isCopied) {

                // Clears the status text before the first progress callback writes a percentage.
                binding.loadingBarLayout.progressText.text = ""
                ConvertingCalls(this).getServerTask(
                    file,
                    object : Progress {
                        override fun progress(progress: Int) {
                            // Progress callbacks may arrive off the main thread, so views are only
                            // touched inside runOnUiThread.
                            runOnUiThread {
                                binding.loadingBarLayout.loadingBar.progress = progress
                                binding.loadingBarLayout.progressText.text = "$progress%"
                                // At exactly 99 the percentage text is blanked, leaving only the
                                // status message from currentStatus.
                                if (progress == 99)
                                    binding.loadingBarLayout.progressText.text = ""
                            }
                        }

                        override fun fail() {
                            isConverting = false
                            runOnUiThread {
                                binding.loadingBarLayout.progressText.text = getString(R.string.fail)
                            }

                        }

                        override fun currentStatus(status: String) {
                            // isConverting becomes true only when the first status arrives, not
                            // when the button is tapped.
                            isConverting = true
                            runOnUiThread {
                                binding.loadingBarLayout.convertingMsg.text = status
                            }
                        }

                        override fun downloadingSuccess() {
                            isConverting = false
                            Constants.isConvertedListOpen = true
                            // The result tab is the opposite format of the input: a PDF input
                            // opens the "Word" tab and a Word input opens "PDF".
                            Constants.selectedTab = if (type == ToolType.PDF) "Word" else "PDF"
                            if (openResultOnSuccess)
                                runOnUiThread {
                                    this@Converting.showAdAndGo {
                                        startActivity(
                                            Intent(
                                                this@Converting,
                                                ConvertedActivity::class.java
                                            )
                                        )
                                        finish()
                                        this@Converting.showToast("Saved....")
                                    }
                                }
                        }
                    }, type,
                    passwordKey = if (isPasswordRequired) password else ""
                )
            } else {
                this@Converting.showToast("Wait File is Checking..")
            }
        }
        // A path-supplied file needs no copy; a picked file is copied off the main thread because
        // reading a content URI can block.
        if (isOther) isCopied = true
        else
            // Copy the picked document into app storage off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("path_", "${contentResolver.getType(result!!.data!!)}")
                copyFile(result, file)
            }
    }

    /**
     * Runs on the IO coroutine from fileAdded. A null stream leaves isCopied unchanged, so the
     * convert button keeps reporting that the file is being checked. A FileNotFoundException shows
     * a toast and closes the screen.
     */
    private fun copyFile(data: Intent, file: File) {
        try {
            var inputStream = contentResolver.openInputStream(data.data!!)
            if (inputStream != null) {
                // Kept false until complete so a tap during the copy falls through to the waiting
                // toast.
                isCopied = false
                inputStream.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {
                        // Sets the bar directly from the copy callback, without runOnUiThread.
                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    override fun complete() {
                        isCopied = true
                        runOnUiThread {
                            binding.loadingBarLayout.progressText.text =
                                getString(R.string.checkedFile)

                            // Only PDFs are checked for a password; other types are unlocked and
                            // marked as needing no password.
                            if (type == ToolType.PDF)
                                checkPassCode()
                            else {
                                isPasswordRequired = false
                                isFileLocked = false
                            }
                        }
                    }

                })
            }
        } catch (e: FileNotFoundException) {
            runOnUiThread {
                this@Converting.showToast("File is corrupted, Please choose correct file")
                finish()
            }
        }
    }

    /**
     * Opens the copied or supplied file in binding.pdfView and reports through three callbacks.
     * requiredPassword keeps the file locked and marks a password as needed. notRequiredPassword
     * unlocks it. unlocked stores the entered password, unlocks the file and marks the password to
     * be sent with the upload.
     */
    fun checkPassCode() {
        checkPassword(binding.pdfView, file, object : PasswordCheck {
            override fun requiredPassword() {
                Log.e("password_", "File Locked")
                isFileLocked = true
                isPasswordRequired = true
            }

            override fun notRequiredPassword() {
                Log.e("password_", "File Unlocked")
                isFileLocked = false
            }

            override fun unlocked(password: String) {
                Log.e("password_", "Password entered")
                this@Converting.password = password
                isFileLocked = false
                isPasswordRequired = true
            }

        })
    }

    override fun onBackPressed() {

        // While converting, going back needs confirmation. Stopping closes the screen and clears
        // openResultOnSuccess, so the success callback does not navigate.
        if (isConverting) {
            BackPressDialog(this, object : BackPressDialog.OnClose {
                override fun stop() {
                    finish()
                    openResultOnSuccess = false

                }
            }).show()
        } else
            super.onBackPressed()

    }

    /**
     * Left empty; the upload progress shown on screen comes from the Progress callback instead.
     */
    override fun onProgressUpdate(percentage: Int) {}

}
