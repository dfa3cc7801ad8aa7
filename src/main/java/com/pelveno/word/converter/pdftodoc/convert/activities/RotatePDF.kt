/*
 * Rotates the pages of a PDF. The user either picks a PDF through the system chooser or arrives
 * with a file path in the "fileName" extra, then chooses one of four angles and sends the file to
 * ConvertingCalls.getServerTask with ToolType.ROTATE. A picked file is copied on an IO coroutine
 * into a fixed app-storage file, and a file given by path is used where it is. After that,
 * checkPassCode asks checkPassword whether the PDF is locked. The flags isFileSelected,
 * isFileLocked, isConverting and isCopied are shared by the picker callback, the copy coroutine,
 * the password callbacks and the progress callbacks. The convert listener that fileAdded installs
 * reads them to decide whether to check the password, wait, or start the conversion.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityRotatePdfBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.BackPressDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.CancelDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.InternetDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.RotatePosition
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.checkPassword
import com.pelveno.word.converter.pdftodoc.convert.extentions.copyFiles
import com.pelveno.word.converter.pdftodoc.convert.extentions.isNetworkAvailable
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.interfaces.InputStreamCopying
import com.pelveno.word.converter.pdftodoc.convert.interfaces.PasswordCheck
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls.ConvertingCalls
import com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls.Progress
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps one selected file and one chosen rotation at a time. Picking again sends the copy to the
 * same input.pdf destination.
 */
class RotatePDF : BaseActivity() {
    lateinit var binding: ActivityRotatePdfBinding
    private lateinit var file: File
    /**
     * Turns true on the first currentStatus callback and false on fail or downloadingSuccess.
     * While true, delete and back open a dialog instead of leaving or clearing the screen.
     */
    var isConverting = false
    /**
     * True once the file at `file` is complete. It is false while copyFile is still writing, and
     * the convert button then reports that the file is being checked.
     */
    var isCopied = false
    var isFileSelected = false
    var isPasswordRequired = false
    private var rotatePosition = RotatePosition.Rotate0
    /**
     * Starts true, so the first convert press runs checkPassCode. Only the notRequiredPassword or
     * unlocked callbacks clear it.
     */
    private var isFileLocked = true
    /**
     * Filled by the unlocked callback. It is passed to getServerTask only when isPasswordRequired
     * is true, and an empty string is sent otherwise.
     */
    private var password: String = ""
    /**
     * Cleared by the stop action of the back-press dialog.
     */
    private var openResultOnSuccess = true
    /**
     * Registered as a property so it exists before the activity starts. Only RESULT_OK is handled,
     * and a picked file always goes through the copy path (isFromOtherActivity = false).
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                fileAdded(result.data, false)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRotatePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called before any click so the default Rotate0 button is drawn as selected.
        colored()
        binding.convert.isEnabled = false

        //admob native ads
        val shimmerContainerNative = binding.adFrameLayoutLoad.shimmerContainerSetting
        val admobNativeAds = binding.adFrameLayoutLoad.adFrame
        val frameLayout: FrameLayout = binding.adFrameLayoutLoad.adFrameLayout
        val admobId = resources.getString(R.string.admob_native_tools)
        refreshAd(this,shimmerContainerNative, R.layout.native_banner_ads, admobNativeAds, frameLayout, admobId)

        //admob banner ads
        val shimmerContainer = binding.bannerAdFrame
        showBanner(this,shimmerContainer)

        if (!Constants.isLightTheme) {
            binding.background.setImageResource(R.drawable.all_background)
        }
        binding.header.heading.text = resources.getString(R.string.rotate_pdf)
        binding.header.back.setOnClickListener {
            onBackPressed()
        }
        // This check repeats the earlier one and runs after it, so in a non-light theme the dark
        // drawable is the one left showing.
        if (!Constants.isLightTheme) {
            binding.background.setImageResource(R.drawable.all_background_dark)
        }

        binding.fileSelectorLayout.emptyFileSelectorText.text =
            getString(R.string.rotate_line)

        binding.fileSelectorLayout.emptyFileSelector.setOnClickListener {
            // The chooser opens only when a network is available. Otherwise InternetDialog is
            // shown and nothing is selected.
            if (isNetworkAvailable()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                val chooser = Intent.createChooser(intent, "Choose a file")

                resultLauncher.launch(chooser)
            } else {
                InternetDialog(
                    this,
                    getString(R.string.oooopps_no_internet),
                    getString(R.string.internet_msg)
                ).show()
            }
        }



        binding.fileSelectorLayout.delete.setOnClickListener {
            // When the PreferenceClass isSelected flag is set, delete behaves like back. Otherwise
            // it resets the selector views and flags. The old `file` and the convert listener from
            // fileAdded stay in place, but the button is disabled until another file is added.
            if (PreferenceClass(this).isSelected) {
                if (isConverting) {
                    CancelDialog(this@RotatePDF).show()
                } else {
                    onBackPressed()
                }
            } else {
                if (isConverting) {
                    CancelDialog(this@RotatePDF).show()
                } else {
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

        }
        // Placeholder listener. fileAdded replaces it once a file exists.
        binding.convert.setOnClickListener {
            showToast("Please Select File")
        }

        // Angle buttons only store the choice and redraw the icons. They are made unclickable
        // while a conversion runs and clickable again on fail.
        binding.rotate0.setOnClickListener {
            rotatePosition = RotatePosition.Rotate0
            colored()

        }
        binding.rotate90.setOnClickListener {
            rotatePosition = RotatePosition.Rotate90
            colored()
        }
        binding.rotate180.setOnClickListener {
            rotatePosition = RotatePosition.Rotate180
            colored()
        }
        binding.rotate270.setOnClickListener {
            rotatePosition = RotatePosition.Rotate270
            colored()
        }
        // A caller that passes a "fileName" path skips the picker. The file needs no copy, so the
        // password check runs right away.
        val path = intent.getStringExtra("fileName")
        if (path != null) {
            Log.e("other_", path)
            fileAdded(intent, true)
            checkPassCode()
        }
    }

    /**
     * Resets all four icons to their not-selected drawables, then swaps in the selected drawable
     * for rotatePosition only. This leaves exactly one button highlighted.
     */
    private fun colored() {
        binding.rotate0.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.pdf_0_not_selected,
                this@RotatePDF.theme
            )
        )
        binding.rotate90.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.pdf_90_not_selected,
                this@RotatePDF.theme
            )
        )
        binding.rotate180.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.pdf_180_not_selected,
                this@RotatePDF.theme
            )
        )
        binding.rotate270.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.pdf_270_not_selected,
                this@RotatePDF.theme
            )
        )
        when (rotatePosition) {
            RotatePosition.Rotate0 -> {
                binding.rotate0.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.pdf_0_selected,
                        this@RotatePDF.theme
                    )
                )
            }

            RotatePosition.Rotate90 -> {
                binding.rotate90.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.pdf_90_selected,
                        this@RotatePDF.theme
                    )
                )
            }

            RotatePosition.Rotate180 -> {
                binding.rotate180.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.pdf_180_selected,
                        this@RotatePDF.theme
                    )
                )
            }

            RotatePosition.Rotate270 -> {
                binding.rotate270.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.pdf_270_selected,
                        this@RotatePDF.theme
                    )
                )
            }
        }
    }

    /**
     * Shows the chosen file, installs the convert listener, and then readies the input. With
     * isFromOtherActivity it trusts the path in the extra. Otherwise it starts copying the picked
     * content URI into `file`.
     */
    private fun fileAdded(data: Intent?, isFromOtherActivity: Boolean) {
        isFileSelected = true
        var fileName: String
        // Default destination for picked files. Each pick writes to this same input.pdf.
        file = File(this.getExternalFilesDir(""), "input.pdf")

        if (isFromOtherActivity) {
            // With isFromOtherActivity = true the extra holds a full path. The call in onCreate
            // runs only after that extra was found non-null.
            fileName = data!!.getStringExtra("fileName")!!
            file = File(fileName)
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
            // A path-based file has no copy step, so the bar jumps straight to 100 and the text
            // says ready.
            binding.loadingBarLayout.loadingBar.progress = 100
        } else {
            // Display name from the URI. For example, lastPathSegment "primary:Docs/report.pdf"
            // becomes "report.pdf" after substringAfter("/"). "primary:report.pdf" has no slash,
            // so it stays whole until the replace strips "primary:".
            fileName = data!!.data!!.lastPathSegment!!.substringAfter("/").replace("primary:", "")
            binding.fileSelectorLayout.fileName.text = fileName
        }
        // The checks run in order: no file, still locked (which re-runs the password check),
        // already converting, and copied. Only the copied branch starts work. Reaching the final
        // else means the copy has not finished.
        binding.convert.setOnClickListener {
            if (!isFileSelected) {
                showToast("Please Select File")
            } else if (isFileLocked) {
                checkPassCode()
            } else if (isConverting) {
                showToast("File is Process")
            } else if (isCopied) {
                binding.loadingBarLayout.progressText.text = ""

                val calls = ConvertingCalls(this@RotatePDF)
                binding.rotate0.isClickable = false
                binding.rotate180.isClickable = false
                binding.rotate270.isClickable = false
                binding.rotate90.isClickable = false
                // The arguments after the callback are the tool type, two zeros, the chosen angle,
                // and the password only when the file needs one.
                calls.getServerTask(
                    file, object : Progress {
                        override fun progress(progress: Int) {
                            runOnUiThread {
                                binding.loadingBarLayout.loadingBar.progress = progress
                                binding.loadingBarLayout.progressText.text = "$progress %"
                                // At 99 the percentage text is cleared rather than showing "99 %".
                                if (progress == 99) {
                                    binding.loadingBarLayout.progressText.text = ""
                                }
                            }
                        }

                        // On failure the rotation buttons become clickable again, so the user can
                        // change the angle and press convert once more.
                        override fun fail() {
                            isConverting = false
                            runOnUiThread {
                                binding.loadingBarLayout.progressText.text = getString(R.string.fail)
                                binding.rotate0.isClickable = true
                                binding.rotate180.isClickable = true
                                binding.rotate270.isClickable = true
                                binding.rotate90.isClickable = true
                            }
                        }

                        override fun currentStatus(status: String) {
                            // isConverting becomes true here, on the first status message, not
                            // when convert is pressed.
                            isConverting = true
                            runOnUiThread {
                                binding.loadingBarLayout.convertingMsg.text = status
                            }
                        }

                        override fun downloadingSuccess() {
                            isConverting = false
                            // Sets the shared Constants flags before leaving, including
                            // selectedTab "Rotate".
                            Constants.isConvertedListOpen = true
                            Constants.selectedTab = "Rotate"
                            // openResultOnSuccess turns false when the user stops from the back
                            // dialog. Success then leaves the screen alone instead of opening the
                            // converted list.
                            if (openResultOnSuccess) {
                                runOnUiThread {
                                    // Navigation runs after showAdAndGo invokes the block. The
                                    // block opens ConvertedActivity, finishes this screen and
                                    // shows a toast.
                                    this@RotatePDF.showAdAndGo{
                                        startActivity(Intent(this@RotatePDF,ConvertedActivity::class.java))
                                        finish()
                                        this@RotatePDF.showToast("Saved....")
                                    }
                                }
                            }
                        }
                    }, ToolType.ROTATE, 0, 0, rotatePosition, if (isPasswordRequired) password else ""
                )
            } else {
                showToast("Wait File is Checking..")
            }

        }

        // Path-based files count as copied at once. Picked files are copied on Dispatchers.IO so
        // the main thread is not blocked.
        if (isFromOtherActivity) {
            isCopied = true
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("path_", contentResolver.getType(data!!.data!!).toString())
                copyFile(data, file)
            }
        }
    }

    /**
     * Runs on the IO coroutine from fileAdded. The complete callback switches to the UI thread
     * before touching text and starting the password check. This ordering makes checkPassCode run
     * only after the whole file is written.
     */
    private fun copyFile(data: Intent, file: File) {
        try {
            val inputStream = contentResolver.openInputStream(data.data!!)
            if (inputStream != null) {
                // Reset before copying, so convert presses during the copy fall through to the
                // waiting message.
                isCopied = false
                inputStream.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {
                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    override fun complete() {
                        isCopied = true
                        runOnUiThread {
                            binding.loadingBarLayout.progressText.text = getString(R.string.checkedFile)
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

    /**
     * Asks checkPassword about `file` using binding.pdfView, and the answer arrives through three
     * callbacks. requiredPassword keeps the file locked, so each convert press repeats the check.
     * notRequiredPassword unlocks it with no password. unlocked stores the entered password and
     * marks it as needed for getServerTask.
     */
    internal fun checkPassCode() {
        checkPassword(
            binding.pdfView, file,
            object : PasswordCheck {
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
                    this@RotatePDF.password = password
                    isFileLocked = false
                    isPasswordRequired = true
                }
            }
        )
    }

    /**
     * During a conversion, back opens BackPressDialog instead of leaving. Its stop action finishes
     * the screen and clears openResultOnSuccess, so a success callback that arrives later does not
     * navigate.
     */
    override fun onBackPressed() {
        if (isConverting) {
            BackPressDialog(this, object : BackPressDialog.OnClose {
                override fun stop() {
                    finish()
                    openResultOnSuccess = false
                }
            }).show()
        } else {
            super.onBackPressed()
        }
    }
}
