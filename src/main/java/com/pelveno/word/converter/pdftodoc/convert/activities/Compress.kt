/*
 * Runs the PDF compression screen: the user picks a PDF through the system chooser, or the screen
 * receives a file path in the "fileName" extra. A picked file is copied into app storage as
 * input.pdf, then checked for a password, then sent with the chosen Compression level to
 * ConvertingCalls.getServerTask. The flags isFileSelected, isCopied, isFileLocked and isConverting
 * decide what a tap on convert does. They fill in step by step: fileAdded sets the file, the copy
 * sets isCopied, and checkPassCode clears isFileLocked. On success the screen moves on to
 * ConvertedActivity.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityCompressBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.BackPressDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.CancelDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.InternetDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.Compression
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
import com.wxiwei.office.beGone
import com.wxiwei.office.beVisible
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Compress : BaseActivity() {
    private lateinit var binding: ActivityCompressBinding
    private lateinit var file: File
    /**
     * Set true by the currentStatus callback and false by fail and downloadingSuccess. The delete,
     * convert and back handlers read it to block or confirm actions while a server task is
     * running.
     */
    private var isConverting = false
    /**
     * True once the input file is in place at file. For a path from another activity this happens
     * at once; for a picked file it happens only when copyFile completes. Convert shows a
     * "checking" toast while it is false.
     */
    private var isCopied = false
    private var isFileSelected = false
    private var isPasswordRequired = false
    /**
     * Starts true, so a tap on convert runs checkPassCode again unless an earlier check already
     * cleared the lock.
     */
    private var isFileLocked = true
    /**
     * Cleared only by the stop action in onBackPressed, so a later downloadingSuccess skips the ad
     * and the navigation.
     */
    private var openResultOnSuccess = true
    private var compression = Compression.RECOMMENDED
    /**
     * Filled only by the unlocked callback of checkPassCode. It is sent to the server only when
     * isPasswordRequired is true, otherwise null is sent.
     */
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays disabled until fileAdded enables it for a chosen file.
        binding.convert.isEnabled = false
        refreshAd(
            this,
            binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad.adFrame,
            binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_native_tools)
        )
        showBanner(this@Compress, binding.bannerAdFrame)

        if (!Constants.isLightTheme) {
            binding.background.setImageResource(R.drawable.all_background_dark)

        }
        binding.fileSelectorLayout.emptyFileSelectorText.text = getString(R.string.compressDetails)
        // Picking needs a network connection; offline, only InternetDialog is shown. The chooser
        // offers only application/pdf content, and its result comes back through resultLauncher.
        binding.fileSelectorLayout.emptyFileSelector.setOnClickListener {
            if (isNetworkAvailable()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                val chooser = Intent.createChooser(intent, "Choose a file")
                resultLauncher.launch(chooser)
            } else {
                InternetDialog(
                    this,
                    this.getString(R.string.oooopps_no_internet),
                    this.getString(R.string.internet_msg)
                ).show()
            }
        }
        binding.fileSelectorLayout.delete.setOnClickListener {
            // With PreferenceClass(this).isSelected set, delete acts like back. Otherwise it
            // returns the screen to the empty picker state. During a conversion both paths show
            // CancelDialog instead.
            if (PreferenceClass(this).isSelected) {
                if (isConverting) {
                    CancelDialog(this).show()
                } else {
                    onBackPressed()
                }
            } else {
                if (isConverting) {
                    CancelDialog(this).show()
                } else {
                    binding.convert.isEnabled = false
                    binding.fileSelectorLayout.emptyFileSelector.beVisible()
                    binding.fileSelectorLayout.emptyFileSelectorText.beVisible()
                    binding.fileSelectorLayout.wordFileSelector.beGone()
                    binding.fileSelectorLayout.fileName.beGone()
                    // isFileLocked goes back to true so the next file is checked again. The file
                    // field is left as is, because fileAdded assigns it anew.
                    isCopied = false
                    isFileSelected = false
                    isFileLocked = true
                    isPasswordRequired = false
                    binding.loadingBarLayout.loadingBar.beGone()
                    binding.loadingBarLayout.progressText.beGone()
                    binding.fileSelectorLayout.delete.beGone()
                }

            }
        }
        // Placeholder until fileAdded installs the real handler.
        binding.convert.setOnClickListener {
            this@Compress.showToast("Please Select File")
        }
        binding.header.heading.text = getString(R.string.compress_pdf)
        binding.header.back.setOnClickListener {
            onBackPressed()
        }

        // Each of the three options sets compression, highlights itself through changeColor and
        // swaps the description text. If no option is tapped, RECOMMENDED stays in effect.
        binding.compressLayout.compressLow.setOnClickListener {
            compression = Compression.LOW
            changeColor(binding.compressLayout.compressLow)
            binding.compressLayout.extractText.text = getText(R.string.lowText)
        }
        binding.compressLayout.compressRecommended.setOnClickListener {
            compression = Compression.RECOMMENDED
            changeColor(binding.compressLayout.compressRecommended)
            binding.compressLayout.extractText.text = getText(R.string.recommendText)
        }
        binding.compressLayout.compressHigh.setOnClickListener {
            compression = Compression.HIGH
            changeColor(binding.compressLayout.compressHigh)
            binding.compressLayout.extractText.text = getText(R.string.highText)
        }
        val filename = intent.getStringExtra("fileName")
        // A path passed by another screen is used in place, with no copy step, so the password
        // check can run at once.
        if (filename != null) {
            Log.e("other_", filename)
            fileAdded(intent, true)
            checkPassCode()
        }
    }

    /**
     * Resets all three options to the divider color and then colors only selected with endRed.
     * Exactly one option is highlighted when selected is one of the three.
     */
    private fun changeColor(selected: TextView) {
        binding.compressLayout.compressLow.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.divider,
                theme
            )
        )
        binding.compressLayout.compressHigh.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.divider,
                theme
            )
        )
        binding.compressLayout.compressRecommended.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.divider,
                theme
            )
        )
        selected.setTextColor(ResourcesCompat.getColor(resources, R.color.endRed, theme))
    }

    private fun fileAdded(result: Intent?, isFromOtherActivity: Boolean) {
        isFileSelected = true
        // Picked files always go to input.pdf under getExternalFilesDir(""), so each pick
        // overwrites the previous copy. For isFromOtherActivity the extra's path replaces this
        // target.
        file = File(this.getExternalFilesDir(""), "input.pdf")
        if (isFromOtherActivity) {
            val filename = result!!.getStringExtra("fileName")
            file = File(filename!!)
            isPasswordRequired = false
        }

        binding.convert.isEnabled = true
        binding.loadingBarLayout.progressText.text = getString(R.string.checkFile)
        binding.loadingBarLayout.loadingBar.visibility = View.VISIBLE
        binding.loadingBarLayout.progressText.visibility = View.VISIBLE
        binding.fileSelectorLayout.emptyFileSelector.visibility = View.GONE
        binding.fileSelectorLayout.emptyFileSelectorText.visibility = View.GONE
        binding.fileSelectorLayout.wordFileSelector.visibility = View.VISIBLE
        binding.fileSelectorLayout.delete.visibility = View.VISIBLE
        binding.fileSelectorLayout.fileName.visibility = View.VISIBLE
        // A passed-in file is already readable, so the bar shows 100 and "ready" at once. A picked
        // file gets its name from the Uri, and its progress comes from copyFile.
        if (isFromOtherActivity) {
            binding.fileSelectorLayout.fileName.text = file.name
            binding.loadingBarLayout.progressText.text = getString(R.string.readyToConvert)
            binding.loadingBarLayout.loadingBar.progress = 100
        } else {
            // Drops everything up to the first "/" and then removes "primary:". For example,
            // "primary:Download/report.pdf" gives "report.pdf". "primary:report.pdf" has no "/",
            // so substringAfter keeps the whole string and the replace gives "report.pdf".
            val lastSegment = result!!.data!!.lastPathSegment!!
            binding.fileSelectorLayout.fileName.text =
                lastSegment.substringAfter("/").replace("primary:", "")
        }
        // Checks run in a fixed order: a file must be selected, then unlocked (otherwise
        // checkPassCode runs again), then not already converting, then copied. Only when all hold
        // does the server task start.
        binding.convert.setOnClickListener {
            if (!isFileSelected) {
                this@Compress.showToast("Please Select File")
            } else {
                if (isFileLocked) {
                    checkPassCode()
                } else {
                    if (isConverting) {
                        this@Compress.showToast("File is Process")
                    } else {
                        if (isCopied) {
                            binding.loadingBarLayout.progressText.text = ""
                            // The task gets the COMPRESS tool type, the current compression value,
                            // and the password only if isPasswordRequired. Progress callbacks
                            // update views, so they switch to the UI thread.
                            ConvertingCalls(this@Compress).getServerTask(file, object : Progress {
                                override fun progress(progress: Int) = runOnUiThread {
                                    binding.loadingBarLayout.loadingBar.progress = progress
                                    binding.loadingBarLayout.progressText.text =
                                        progress.toString() + "%"
                                    // At 99 the percent text is blanked.
                                    if (progress == 99) {
                                        binding.loadingBarLayout.progressText.text = ""
                                    }
                                }

                                override fun fail() {
                                    // Clearing the flag lets the user tap convert again after a
                                    // failure.
                                    isConverting = false
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text =
                                            getString(R.string.fail)
                                    }

                                }

                                override fun currentStatus(status: String) {
                                    // isConverting becomes true only when the first status message
                                    // arrives, not when getServerTask is called.
                                    isConverting = true
                                    runOnUiThread {
                                        binding.loadingBarLayout.convertingMsg.text = status
                                    }

                                }


                                override fun downloadingSuccess() {
                                    isConverting = false
                                    // Tells the converted list to open on the "Compress" tab. The
                                    // ad and the ConvertedActivity launch happen only if
                                    // openResultOnSuccess is still true.
                                    Constants.isConvertedListOpen = true
                                    Constants.selectedTab = "Compress"
                                   finish()
                                    if (openResultOnSuccess) {
                                        runOnUiThread {
                                            this@Compress.showAdAndGo {
                                                startActivity(
                                                    Intent(
                                                        this@Compress,
                                                        ConvertedActivity::class.java
                                                    )
                                                )
                                                this@Compress.finish()
                                                this@Compress.showToast("Saved....")
                                            }
                                        }
                                    }
                                }

                            }, ToolType.COMPRESS,
                                compressed = compression,
                                passwordKey = if (isPasswordRequired) password else null
                            )
                        } else {
                            this@Compress.showToast("Wait File is Checking..")

                        }


                    }

                }
            }
        }

        // A passed-in file counts as copied right away. A picked file is copied on an IO
        // coroutine, so onCreate and the result callback return without waiting.
        if (isFromOtherActivity) {
            isCopied = true
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("path_", result!!.data!!.let { contentResolver.getType(it).toString() })
                copyFile(result, file)
            }

        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed. The Activity Result API requires registration before the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fileAdded(result.data, false)
            }
        }

    /**
     * Runs on the IO dispatcher and streams the picked Uri's content into file through copyFiles.
     * When the copy completes, isCopied is set and, on the UI thread, the status text changes and
     * checkPassCode runs. If openInputStream returns null, nothing happens and isCopied keeps its
     * earlier value. A FileNotFoundException shows a toast and closes the screen.
     */
    private fun copyFile(result: Intent, file: File) {
        try {
            val inputStream: InputStream? =
                contentResolver.openInputStream(result.data!!)
            if (inputStream != null) {
                // Cleared before the copy starts, so convert waits until complete() sets it again.
                isCopied = false
                inputStream.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {
                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    override fun complete() {
                        isCopied = true
                        runOnUiThread() {
                            binding.loadingBarLayout.progressText.text =
                                getString(R.string.checkedFile)
                            checkPassCode()
                        }

                    }

                })

            }
        } catch (e: FileNotFoundException) {
            runOnUiThread {
                this@Compress.showToast(
                    "File is corrupted, Please choose correct file"
                )
                finish()
            }
        }
    }

    /**
     * checkPassword reports one of three outcomes through PasswordCheck. A required password keeps
     * the file locked and marks the password as needed. No password unlocks the file. An entered
     * password is stored, unlocks the file and marks it as needed, so getServerTask receives it as
     * passwordKey.
     */
    private fun checkPassCode() {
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
                this@Compress.password = password
                isFileLocked = false
                isPasswordRequired = true

            }
        })
    }

    /**
     * While converting, leaving first needs confirmation. Stopping also clears openResultOnSuccess
     * so the success callback does not navigate.
     */
    override fun onBackPressed() {
        if (isConverting) {
            BackPressDialog(this, object : BackPressDialog.OnClose {
                override fun stop() {
                    this@Compress.finish()
                    openResultOnSuccess = false
                }

            }).show()
        } else {
            // With no conversion running, back behaves normally and needs no confirmation.
            super.onBackPressed()
        }
    }
}
