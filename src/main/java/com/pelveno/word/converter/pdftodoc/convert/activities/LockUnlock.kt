/*
 * Lets the user pick a PDF, or take one by path from another screen, and sends it to
 * ConvertingCalls to be locked or unlocked with a password, chosen by the lockType extra.
 * fileAdded shows the selected file and replaces the convert button's click handler. A picked
 * content URI is first copied into app storage on an IO coroutine. Once the file is on disk,
 * checkPassCode probes it, and its callbacks set isFileLocked, isPasswordRequired and
 * filePassword. The convert handler reads these flags to choose a branch and the passwords to
 * send. Progress callbacks drive the loading bar, while isConverting and openResultOnSuccess
 * govern what back, delete and a finished job do.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityLockUnlockBinding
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

class LockUnlock : BaseActivity() {
    private lateinit var binding: ActivityLockUnlockBinding
    /**
     * Compared against Constants.unlocked and Constants.locked to pick labels, visible fields, the
     * convert branch and the ToolType sent with the job.
     */
    private var lockType = Constants.locked
    /**
     * Assigned only in fileAdded; checkPassCode and the convert handler read it, so neither may
     * run before a file has been added.
     */
    private lateinit var file: File
    /**
     * Turned on by the first currentStatus callback of a job and off by fail or success; back and
     * delete read it to decide whether to interrupt.
     */
    private var isConverting = false
    /**
     * True once the selected file is present at file; until then the convert handler only shows
     * "Wait File is Checking..".
     */
    private var isCopied = false
    private var isFileSelected = false
    /**
     * Together with isFileLocked this records the probe result: requiredPassword gives locked and
     * required, notRequiredPassword gives neither, and unlocked(password) gives not locked but
     * required.
     */
    private var isPasswordRequired = false
    /**
     * Password reported by the probe's unlocked callback; it is sent as passwordKey only while
     * isPasswordRequired is true.
     */
    private var filePassword = ""
    private var isFileLocked = true
    /**
     * Cleared by the back dialog's stop action so the first two convert branches skip opening
     * ConvertedActivity when the job later succeeds.
     */
    private var openResultOnSuccess = true

    /**
     * Registered as a property initializer so it exists before the activity starts; only RESULT_OK
     * is handled, so a cancelled pick leaves the current state unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                fileAdded(it.data, false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 1 = unlock, anything else = lock
        lockType = intent.getIntExtra("lockType", Constants.locked)
        if (lockType == Constants.unlocked) {

            binding.convert.text = getString(R.string.unlock)

        } else {
            binding.convert.text = getString(R.string.lock)
        }

        // Stays disabled until fileAdded enables it for a selected file.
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
        binding.header.back.setOnClickListener {
            onBackPressed()
        }
        // The unlock branch of this expression also hides both password rows and shows the unlock
        // hint, besides choosing the heading text.
        binding.header.heading.text = if (lockType == Constants.unlocked) {
            binding.confirmPasswordLayout.visibility = View.GONE
            binding.passwordLayout.visibility = View.GONE
            binding.unlockText.visibility = View.VISIBLE
            binding.convert.text = "Unlock"
            getString(R.string.unlock_pdf)
        } else {
            getString(R.string.lock_pdf)
        }

        binding.fileSelectorLayout.emptyFileSelectorText.text =
            getString(if (lockType == Constants.unlocked) R.string.unlock_line else R.string.lock_line)
        // Opening the picker needs a network connection; otherwise the no-internet dialog is shown
        // and nothing is picked.
        binding.fileSelectorLayout.emptyFileSelector.setOnClickListener {
            if (isNetworkAvailable()) {

                // GET_CONTENT filtered to PDFs and shown through a chooser; the chosen URI comes
                // back through resultLauncher into fileAdded.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                val chooseFile = Intent.createChooser(intent, "Choose a file")
                resultLauncher.launch(chooseFile)


            } else {
                InternetDialog(
                    this, getString(R.string.oooopps_no_internet), getString(R.string.internet_msg)
                ).show()
            }
        }

        // When PreferenceClass reports isSelected, delete acts as back and leaves the screen
        // instead of clearing the selection; during a job both cases show CancelDialog instead.
        binding.fileSelectorLayout.delete.setOnClickListener {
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
                    // Restores the empty-picker view and the flags' starting values; the handler
                    // installed by fileAdded stays, but with isFileSelected false it only asks for
                    // a file.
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

        // Placeholder handler; fileAdded replaces it with the real convert logic once a file is
        // chosen.
        binding.convert.setOnClickListener {
            showToast("Please Select File")
        }


        binding.passwordHide.setOnClickListener {
            // The visible state is recognised only by an exact match with the visible-password
            // variation; any other input type is treated as hidden and switched to visible.
            if (binding.password.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                binding.password.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passwordHide.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.password_show, theme
                    )
                )
            } else {
                binding.password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passwordHide.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.password_hide, theme
                    )
                )

            }

        }

        binding.confirmPasswordHide.setOnClickListener {
            // Same show and hide toggle as above, applied to the confirm field and its icon.
            if (binding.confirmPassword.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {

                binding.confirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.confirmPasswordHide.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.password_show, theme
                    )
                )
            } else {
                binding.confirmPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.confirmPasswordHide.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.password_hide, theme
                    )
                )
            }
        }
        // A "fileName" extra means another screen passed a file path. No copy is needed, so the
        // password probe runs at once instead of after a copy completes.
        val path = intent.getStringExtra("fileName")
        if (path != null) {
            Log.e("other_", path)
            fileAdded(intent, true)
            checkPassCode()
        }

    }

    /**
     * Prepares the UI for a newly selected file and installs the convert handler.
     * isFromOtherActivity tells whether result carries a path extra or a picked content URI.
     */
    private fun fileAdded(result: Intent?, isFromOtherActivity: Boolean) {

        isFileSelected = true
        // Default destination for a copied content URI; it is replaced below when a path was
        // handed over.
        file = File(getExternalFilesDir(""), "input.pdf")
        if (isFromOtherActivity) {
            // Requires the "fileName" extra to be present; onCreate only calls this after checking
            // it is non-null.
            file = File(result?.getStringExtra("fileName")!!)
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
        // A handed-over file already exists, so the bar is shown full and ready at once; a picked
        // file instead waits for copyFile progress.
        if (isFromOtherActivity) {
            binding.fileSelectorLayout.fileName.text = file.name
            binding.loadingBarLayout.progressText.text = getString(R.string.readyToConvert)
            binding.loadingBarLayout.loadingBar.progress = 100
        } else {
            // Shown name is the URI's last segment after its first "/", minus "primary:". For
            // example "primary:Docs/a.pdf" becomes "a.pdf"; a segment without "/" is kept whole.
            binding.fileSelectorLayout.fileName.text =
                result?.data!!.lastPathSegment!!.substringAfter("/").replace("primary:", "")
        }

        // Guards run in this order: a file must be selected, a file still marked locked reruns the
        // probe and stops, and a running job blocks a new one. Only then does the copy check and
        // branch choice follow.
        binding.convert.setOnClickListener {
            var password = binding.password.text.toString()
            if (isFileSelected) {
                if (!isFileLocked) {
                    if (isConverting) {
                        showToast("File is Process")
                        return@setOnClickListener
                    }

                } else {
                    checkPassCode()
                    return@setOnClickListener
                }

            } else {
                showToast("Please Select File")
                return@setOnClickListener
            }

            // The branches below are tried in order: lock mode, unlock mode, then a password match
            // for any other lockType value.
            if (isCopied) {

                // Mirrors the typed text into the hidden confirm field in unlock mode.
                if (lockType == Constants.unlocked) {
                    binding.confirmPassword.setText(password)
                }

                // Missing-field errors here only flag the fields and do not return; the equality
                // test below decides whether a job starts.
                if (lockType == Constants.locked) {
                    if (password.isEmpty()) {
                        showToast("Password Required")
                        binding.password.error = "Required"
                        password = "passwordKey"
                    }

                    if (binding.confirmPassword.text.toString().isEmpty()) {
                        showToast("Confirm Password Required")
                        binding.confirmPassword.error = "Required"
                    }


                    // An empty confirm field against a non-empty password fails this test and
                    // shows "Not Matched".
                    if (password == binding.confirmPassword.text.toString()) {

                        // Locks the fields so the password cannot change mid-job. fail() makes
                        // them focusable again.
                        binding.password.isFocusable = false
                        binding.confirmPassword.isFocusable = false
                        binding.password.isFocusableInTouchMode = false
                        binding.confirmPassword.isFocusableInTouchMode = false
                        // Cleared so the progress callback can fill it with a percentage.
                        binding.loadingBarLayout.progressText.text = ""
                        // Sends the file with the tool type, the probe's password as passwordKey
                        // (only if the file needed one) and the typed password as filePassword.
                        ConvertingCalls(this).getServerTask(
                            file, object : Progress {
                                override fun progress(progress: Int) {


                                    // Callbacks may come off the UI thread, so view changes are
                                    // posted. For example, 45 shows "45 %", and 99 blanks the text
                                    // while the bar stays at 99.
                                    runOnUiThread {
                                        binding.loadingBarLayout.loadingBar.progress = progress
                                        binding.loadingBarLayout.progressText.text = "$progress %"
                                        if (progress == 99) {
                                            binding.loadingBarLayout.progressText.text = ""
                                        }

                                    }


                                }

                                // Focus in touch mode is restored so the user can edit the
                                // passwords and retry.
                                override fun fail() {
                                    isConverting = false
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text =
                                            getString(R.string.fail)
                                        binding.password.isFocusableInTouchMode = true
                                        binding.confirmPassword.isFocusableInTouchMode = true

                                    }
                                }

                                override fun currentStatus(status: String) {
                                    // isConverting turns true only when the first status arrives,
                                    // so back and delete do not interrupt before then.
                                    isConverting = true

                                    runOnUiThread {
                                        binding.loadingBarLayout.convertingMsg.text = status
                                    }

                                }

                                override fun downloadingSuccess() {
                                    isConverting = false
                                    // The list flags are set whether or not the user stopped the
                                    // job; ConvertedActivity opens only if the user has not stopped
                                    // it from the back dialog.
                                    Constants.isConvertedListOpen = true
                                    Constants.selectedTab =
                                        if (lockType == Constants.unlocked) "Unlock" else "Lock"
                                    if (openResultOnSuccess) {
                                        runOnUiThread {
                                            // Navigation runs through showAdAndGo. The activity
                                            // finishes right after starting ConvertedActivity, so
                                            // this screen is not left on the back stack.
                                            this@LockUnlock.showAdAndGo {
                                                startActivity(
                                                    Intent(
                                                        this@LockUnlock,
                                                        ConvertedActivity::class.java
                                                    )
                                                )
                                                finish()
                                                this@LockUnlock.showToast("Saved....")
                                            }
                                        }
                                    }
                                }
                            },
                            if (lockType == Constants.unlocked) ToolType.UNLOCK else ToolType.LOCK,
                            passwordKey = if (isPasswordRequired) filePassword else "",
                            filePassword = password
                        )
                    } else {
                        showToast("Password not Matched")
                        binding.confirmPassword.error = "Not Matched"
                    }
                } else if (lockType == Constants.unlocked) {
                    if ((!isFileLocked && !isPasswordRequired)) {
                        showToast("File is already unlocked,Please select locked files to unlock")
                    } else {
                        Log.d("#LOCKED", "LOCKED" + isFileLocked + isPasswordRequired);

                        binding.password.isFocusable = false
                        binding.confirmPassword.isFocusable = false
                        binding.password.isFocusableInTouchMode = false
                        binding.confirmPassword.isFocusableInTouchMode = false
                        ConvertingCalls(this).getServerTask(
                            file, object : Progress {
                                // Unlike the lock branch, progress here only moves the bar, and
                                // status text goes to progressText instead of convertingMsg.
                                override fun progress(progress: Int) {


                                    runOnUiThread {
                                        binding.loadingBarLayout.loadingBar.progress = progress
                                    }


                                }

                                // Restores touch focus on both password fields after a failed job,
                                // as in the lock branch.
                                override fun fail() {
                                    isConverting = false
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text =
                                            getString(R.string.fail)
                                        binding.password.isFocusableInTouchMode = true
                                        binding.confirmPassword.isFocusableInTouchMode = true

                                    }
                                }

                                override fun currentStatus(status: String) {


                                    isConverting = true
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text = status
                                    }

                                }

                                override fun downloadingSuccess() {
                                    isConverting = false
                                    // The flags are set before the openResultOnSuccess check, so they
                                    // apply even when no screen is opened.
                                    Constants.isConvertedListOpen = true
                                    Constants.selectedTab =
                                        if (lockType == Constants.unlocked) "Unlock" else "Lock"
                                    if (openResultOnSuccess) {
                                        runOnUiThread {
                                            this@LockUnlock.showAdAndGo {

                                                startActivity(
                                                    Intent(
                                                        this@LockUnlock,
                                                        ConvertedActivity::class.java
                                                    )
                                                )
                                                finish()
                                                this@LockUnlock.showToast("Saved....")
                                            }
                                        }
                                    }


                                }
                            },
                            if (lockType == Constants.unlocked) ToolType.UNLOCK else ToolType.LOCK,
                            passwordKey = if (isPasswordRequired) filePassword else "",
                            filePassword = password
                        )
                    }

                } else if (password == binding.confirmPassword.text.toString()) {
                    if ((!isFileLocked && !isPasswordRequired) && lockType != Constants.locked) {
                        showToast("File is already unlocked,Please select locked files to unlock")
                    } else {
                        Log.d("#LOCKED", "LOCKED" + isFileLocked + isPasswordRequired);
                        // This branch leaves the password fields focusable while the job runs.
                        ConvertingCalls(this).getServerTask(
                            file, object : Progress {

                                override fun progress(progress: Int) {
                                    runOnUiThread {
                                        binding.loadingBarLayout.loadingBar.progress = progress
                                    }
                                }

                                override fun fail() {
                                    isConverting = false
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text =
                                            getString(R.string.fail)

                                    }
                                }

                                override fun currentStatus(status: String) {
                                    isConverting = true
                                    runOnUiThread {
                                        binding.loadingBarLayout.progressText.text = status
                                    }

                                }

                                // On success everything runs inside showAdAndGo: it shows the
                                // toast, sets the list flags and finishes without opening
                                // ConvertedActivity or checking openResultOnSuccess.
                                override fun downloadingSuccess() {
                                    this@LockUnlock.showAdAndGo {
                                        isConverting = false
                                        runOnUiThread {
                                            this@LockUnlock.showToast("Saved....")
                                        }


                                        Constants.isConvertedListOpen = true
                                        Constants.selectedTab =
                                            if (lockType == Constants.unlocked) "Unlock" else "Lock"
                                        finish()

                                    }

                                }
                            },
                            if (lockType == Constants.unlocked) ToolType.UNLOCK else ToolType.LOCK,
                            passwordKey = if (isPasswordRequired) filePassword else "",
                            filePassword = password
                        )
                    }
                } else {
                    showToast("Password not Matched")
                    binding.confirmPassword.error = "Not Matched"
                }
            } else {
                showToast("Wait File is Checking..")
                return@setOnClickListener
            }


        }
        // A handed-over path is already on disk. A picked URI is copied on an IO coroutine, and
        // copyFile's completion then triggers the password probe.
        if (isFromOtherActivity) {
            isCopied = true
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("path_", contentResolver.getType(result?.data!!).toString())

                copyFile(result, file)
            }
        }
    }

    /**
     * Streams the picked URI into file. If the resolver returns no stream, nothing is copied and
     * isCopied stays false, so convert keeps waiting.
     */
    private fun copyFile(result: Intent?, file: File) {
        try {
            contentResolver.openInputStream(result?.data!!)?.let {

                // Reset before copying so convert cannot use a partly written file.
                isCopied = false
                it.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {

                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    // Marks the file ready, then on the UI thread updates the text and probes the
                    // copied file, which sets the lock flags used by convert.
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
            // A URI that cannot be opened ends the screen after a toast instead of leaving a
            // half-set-up selection.
            runOnUiThread {
                this@LockUnlock.showToast("File is corrupted, Please choose correct file")
                finish()
            }
        }

    }

    /**
     * Runs checkPassword on the current file with binding.pdfView. Each callback overwrites both
     * lock flags, and unlocked also stores the password for later use as passwordKey.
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
                isPasswordRequired = false
            }

            override fun unlocked(password: String) {
                Log.e("password_", "Password entered")
                filePassword = password
                isFileLocked = false
                isPasswordRequired = true
            }

        })
    }

    /**
     * During a job, back asks through BackPressDialog. Choosing stop finishes the screen and
     * clears openResultOnSuccess, so a later success in the first two branches does not open
     * ConvertedActivity. Otherwise back behaves normally.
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
