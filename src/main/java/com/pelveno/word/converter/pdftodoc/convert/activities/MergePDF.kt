/*
 * Merges two PDFs chosen by the user into one through ConvertingCalls with ToolType.MERGE, showing
 * progress on a shared loading bar. A picked file flows from its picker result to copyFile on an
 * IO coroutine, whose completion marks the slot copied and runs checkPassCode, which sets that
 * slot's lock and password flags. merge reads the per-slot copied, lock and password flags, plus
 * isConverting, in a fixed order before starting the server task, so conversion can only begin
 * after both copies have finished and both password checks have cleared. A file path handed in
 * through the "fileName" extra fills slot one directly, without a copy.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityMergePdfBinding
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
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MergePDF : BaseActivity(){

    internal lateinit var binding : ActivityMergePdfBinding
    private lateinit var  fileOne : File
    internal lateinit var  fileTwo : File
    /**
     * Set true by copyFile's complete callback, or at once by fileAdded for a handed-in file.
     * merge will not start until both slot flags are true.
     */
    internal var isCopiedFileOne = false
    internal var isCopiedFileTwo = false

    private var isFileSelectedFileOne = false
    internal var isFileSelectedFileTwo = false
    /**
     * Decides whether the stored password is sent with the merge request; when false, an empty
     * string is sent instead.
     */
    private var isPasswordRequiredFileOne = false
    private var isPasswordRequiredFileTwo = false

    internal var isConverting = false

    /**
     * Cleared when the user leaves during a conversion, so a later success does not open the
     * results screen.
     */
    internal var openResultOnSuccess = true

    /**
     * Both lock flags start true, so merge will not convert a slot until checkPassCode reports its
     * file as opening freely or unlocked.
     */
    private var isFileLockedFileOne = true
    private var passwordFileOne = ""
    private var isFileLockedFileTwo = true
    private var passwordFileTwo = ""


    /**
     * Slot one's picker result goes to fileAdded as a picked Uri; a cancelled pick changes
     * nothing.
     */
    internal val resultLauncherFileOne =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fileAdded(result.data, false)
            }
        }

    /**
     * Repeats fileAdded's picker path for slot two inline: it shows the checking state and the
     * name, arms the convert button, then copies the file to fileTwo on an IO coroutine.
     */
    private val resultLauncherFileTwo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isFileSelectedFileTwo = true
                val intent = result.data

                binding.loadingBarLayout.progressText.text = getString(R.string.checkFile)
                binding.loadingBarLayout.loadingBar.visibility = View.VISIBLE
                binding.loadingBarLayout.progressText.visibility = View.VISIBLE

                binding.fileTwo.emptyFileSelectorText.visibility = View.GONE
                binding.fileTwo.emptyFileSelector.visibility = View.GONE

                binding.fileTwo.wordFileSelector.visibility = View.VISIBLE

                binding.fileTwo.fileName.visibility = View.VISIBLE
                binding.fileTwo.delete.visibility = View.VISIBLE

                // Shown name example: a lastPathSegment of "primary:Download/a.pdf" becomes
                // "a.pdf", and "primary:b.pdf", which has no slash, keeps the whole string and
                // then loses the prefix to become "b.pdf".
                binding.fileTwo.fileName.text = intent?.data!!.lastPathSegment!!.substringAfter("/").replace("primary:","")

                // Picking either file replaces the initial "Please Select File" toast with merge,
                // which itself reports what is still missing.
                binding.convert.setOnClickListener {
                    merge()
                }

                CoroutineScope(Dispatchers.IO).launch {
                    Log.e("path_", contentResolver.getType(intent!!.data!!).toString())
                    // Slot 1 makes copyFile mark isCopiedFileTwo and run slot two's password check
                    // when the copy completes.
                    copyFile(intent!!, fileTwo, 1)
                }
            }
        }

    /**
     * Shows slot one as filled. With isFromOtherActivity set, the intent's "fileName" extra is
     * used as a file path as it is; otherwise the picked Uri is copied into the app's own file.
     */
    private fun fileAdded(data: Intent?, isFromOtherActivity: Boolean) {
        isFileSelectedFileOne = true

        if (isFromOtherActivity)
        {
            fileOne = File(data?.getStringExtra("fileName")!!)
            // A handed-in file starts with no password requirement; the checkPassCode(0) call in
            // onCreate then records its real state.
            isPasswordRequiredFileOne = false
        }

        binding.loadingBarLayout.progressText.text = getString(R.string.checkFile)
        binding.loadingBarLayout.loadingBar.visibility = View.VISIBLE
        binding.loadingBarLayout.progressText.visibility = View.VISIBLE

        binding.fileOne.emptyFileSelectorText.visibility = View.GONE
        binding.fileOne.emptyFileSelector.visibility = View.GONE

        binding.fileOne.wordFileSelector.visibility = View.VISIBLE

        binding.fileOne.fileName.visibility = View.VISIBLE
        binding.fileOne.delete.visibility = View.VISIBLE

        if (isFromOtherActivity)
        {
            binding.fileOne.fileName.text = fileOne.name
            binding.loadingBarLayout.progressText.text = getString(R.string.readyToConvert)
            // A handed-in file needs no copy, so the bar is shown full.
            binding.loadingBarLayout.loadingBar.progress = 100
        }
        else
            binding.fileOne.fileName.text = data?.data!!.lastPathSegment!!.substringAfter("/").replace("primary:","")

        binding.convert.setOnClickListener {
            merge()
        }

        if (isFromOtherActivity)
        {
            // Marking slot one copied here lets merge move straight on to the lock check without
            // copyFile.
            isCopiedFileOne = true
        }
        else
        {
            // A pick goes to slot one's own copy, never over a file handed in earlier.
            fileOne = File(getExternalFilesDir(""), "input1.pdf")
            // The copy runs off the main thread; progress and completion come back through
            // copyFile's callbacks.
            CoroutineScope(Dispatchers.IO).launch {
                Log.e("path_", contentResolver.getType(data!!.data!!).toString())
                copyFile(data, fileOne, 0)
            }
        }
    }

    /**
     * Acts on the first condition that holds, in order: a missing copy for slot one, then for slot
     * two, then a locked slot one, then a locked slot two, then a running job. Only when none
     * holds does it start the server task. Example: both files are copied, file one was unlocked
     * with "x" and file two opens freely, so the request gets passwordOne "x" and passwordTwo "".
     */
    internal fun merge() {
        when {
            !isCopiedFileOne -> {
                showToast("Select File One")
            }
            !isCopiedFileTwo -> {
                showToast("Select File Two")
            }
            // A locked slot runs its password check again instead of converting, so after
            // unlocking, the user taps convert once more.
            isFileLockedFileOne -> {
                checkPassCode(0)
            }
            isFileLockedFileTwo -> {
                checkPassCode(1)
            }
            isConverting -> {
                showToast("File is Process")
            }
            else -> {
                // fileOne is the main input and fileTwo goes as filePathTwo. Each callback that
                // touches views posts that work through runOnUiThread, so it works from whatever
                // thread the task reports on.
                ConvertingCalls(this).getServerTask(
                    fileOne,
                    object : Progress {
                        override fun progress(value: Int) {
                            runOnUiThread {
                                binding.loadingBarLayout.loadingBar.progress = value
                            }
                        }

                        override fun fail() {
                            // fail and downloadingSuccess clear isConverting so another merge can
                            // start; only currentStatus sets it.
                            isConverting = false
                            runOnUiThread {
                                binding.loadingBarLayout.progressText.text = getString(R.string.fail)
                            }
                        }

                        override fun currentStatus(status: String) {
                            // isConverting turns true on the first status report. The delete
                            // buttons and the back press read this flag.
                            isConverting = true
                            runOnUiThread {
                                binding.loadingBarLayout.progressText.text = status
                            }
                        }

                        override fun downloadingSuccess() {
                            isConverting = false
                            // These shared Constants values are set whether or not the results
                            // screen is opened.
                            Constants.isConvertedListOpen = true
                            Constants.selectedTab = "Merge"
                            // False when the user left through the back-press dialog; in that case
                            // nothing more happens here.
                            if (openResultOnSuccess)
                            {
                                runOnUiThread {
                                    // The results screen starts and this activity finishes only
                                    // when showAdAndGo runs its callback.
                                    this@MergePDF.showAdAndGo{
                                        startActivity(Intent(this@MergePDF, ConvertedActivity::class.java))
                                        finish()
                                        this@MergePDF.showToast("Saved....")
                                    }

                                }

                            }

                        }

                    },
                    ToolType.MERGE,
                    filePathTwo = fileTwo,
                    passwordOne = if (isPasswordRequiredFileOne) passwordFileOne else "",
                    passwordTwo =  if (isPasswordRequiredFileTwo) passwordFileTwo else ""
                )
            }
        }
    }

    /**
     * Builds the view, points both slots at their default copy targets, and wires the ads,
     * pickers, delete buttons and convert button. If the activity was started with a "fileName"
     * extra, it then fills slot one from that path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMergePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // input1.pdf and input2.pdf in the app's external files directory are the copy targets, so
        // each new pick writes over its slot's file.
        fileOne = File(getExternalFilesDir(""), "input1.pdf")
        fileTwo = File(getExternalFilesDir(""), "input2.pdf")

        binding.header.heading.text = getString(R.string.merge_pdf)
        binding.header.back.setOnClickListener {
            onBackPressed()
        }


        refreshAd(this,binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad.adFrame,
            binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_native_tools))

        showBanner(binding.bannerAdFrame)

        binding.fileOne.emptyFileSelectorText.text = getString(R.string.file_line)

        binding.fileOne.emptyFileSelector.setOnClickListener {
            // Slot one's picker checks storage permission first and then network, showing a
            // permission request or an InternetDialog instead of the picker. Slot two's picker
            // opens directly.
            if (!checkStoragePermission()) {
                //if not allowed request permission
                requestStoragePermission()
                return@setOnClickListener
            }

            if (isNetworkAvailable()){
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"

                val chooser = Intent.createChooser(intent, "Choose a file")
                resultLauncherFileOne.launch(chooser)
            }else{
                InternetDialog(this, getString(R.string.oooopps_no_internet), getString(R.string.internet_msg)).show()
            }
        }

        binding.fileOne.delete.setOnClickListener {
            // While a merge runs, deleting shows CancelDialog rather than clearing the slot.
            if (isConverting){
                CancelDialog(this).show()
            }else{
                binding.fileOne.emptyFileSelectorText.visibility = View.VISIBLE
                binding.fileOne.emptyFileSelector.visibility = View.VISIBLE

                binding.fileOne.wordFileSelector.visibility = View.GONE

                binding.fileOne.fileName.visibility = View.GONE
                // Clearing the copied flag makes merge ask for slot one again. The lock and
                // password flags keep their values until the next copy runs checkPassCode.
                isCopiedFileOne = false
                isCopiedFileOne = false

                // The convert icon goes back to disabled because one slot is now empty.
                binding.convert.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.convert_disabled, theme))

                binding.loadingBarLayout.loadingBar.visibility = View.GONE
                binding.loadingBarLayout.progressText.visibility = View.GONE

                binding.fileOne.delete.visibility = View.GONE
            }
        }

        binding.fileTwo.emptyFileSelectorText.text = getString(R.string.file_line)

        binding.fileTwo.emptyFileSelector.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            resultLauncherFileTwo.launch(Intent.createChooser(intent, "Choose a file"))
        }

        binding.fileTwo.delete.setOnClickListener {
            if (isConverting){
                CancelDialog(this).show()
            }else{
                binding.fileTwo.emptyFileSelectorText.visibility = View.VISIBLE
                binding.fileTwo.emptyFileSelector.visibility = View.VISIBLE

                binding.fileTwo.wordFileSelector.visibility = View.GONE

                binding.fileTwo.fileName.visibility = View.GONE
                // With slot two's copied flag cleared, merge asks for file two on the next tap.
                isCopiedFileTwo = false
                isFileSelectedFileTwo = false

                binding.convert.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.convert_disabled, theme))

                binding.loadingBarLayout.loadingBar.visibility = View.GONE
                binding.loadingBarLayout.progressText.visibility = View.GONE

                binding.fileTwo.delete.visibility = View.GONE
            }
        }

        // Placeholder until a file is picked or handed in, when fileAdded or the slot-two picker
        // replaces it with merge.
        binding.convert.setOnClickListener {
            showToast("Please Select File")
        }

        // A path passed by another screen fills slot one. Its password check runs here because no
        // copy will trigger one.
        if (intent.getStringExtra("fileName") != null)
        {
            Log.e("other_", intent.getStringExtra("fileName")!!)
            fileAdded(intent, true)

            checkPassCode(0)
        }
    }

    /**
     * slot 0 means slot one and 1 means slot two. The slot's copied flag is false while its
     * bytes are being written, so merge() refuses a half-written file.
     */
    internal fun copyFile(data: Intent, file : File, slot : Int){
        // A FileNotFoundException from openInputStream shows a toast and finishes the activity. A
        // null stream leaves the slot's flags as they were.
        try {
            val inputStream = contentResolver.openInputStream(data.data!!)
            inputStream?.let {
                if (slot == 0)
                {
                    isCopiedFileOne = false
                }
                else
                {
                    isCopiedFileTwo = false
                }

                inputStream.copyFiles(file, object : InputStreamCopying {
                    override fun progress(percent: Int) {
                        binding.loadingBarLayout.loadingBar.progress = percent
                    }

                    // Marks the slot copied, then on the UI thread shows the checked text, turns
                    // the convert icon active if both slots are copied, and runs the slot's
                    // password check.
                    override fun complete() {
                        if (slot == 0)
                        {
                            isCopiedFileOne = true
                        }
                        else
                        {
                            isCopiedFileTwo = true
                        }

                        runOnUiThread {

                            binding.loadingBarLayout.progressText.text = getString(R.string.checkedFile)
                            // Example: if file two finishes copying first, the icon stays disabled
                            // until file one's completion sees both flags true.
                            if (isCopiedFileTwo && isCopiedFileOne)
                            {
                                binding.convert.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.convert, theme))
                            }

                            checkPassCode(slot)
                        }
                    }

                })
            }
        }
        catch (e : FileNotFoundException){
            runOnUiThread {
                showToast("File is corrupted, Please choose correct file")
                finish()
            }

        }

    }

    /**
     * Runs checkPassword on fileOne for slot 0 and on fileTwo for any other value, using
     * binding.pdfView and the label "File One" or "File Two". It records the outcome in that
     * slot's lock and password flags.
     */
    internal fun checkPassCode(slot : Int)
    {
        checkPassword(binding.pdfView, if (slot == 0) fileOne else fileTwo, object : PasswordCheck{
            // No password was given yet, so the slot stays locked and merge will run this check
            // again.
            override fun requiredPassword() {
                Log.e("password_","File $slot Locked")
                if (slot == 0)
                {
                    isFileLockedFileOne = true
                    isPasswordRequiredFileOne = true
                }
                else
                {
                    isFileLockedFileTwo = true
                    isPasswordRequiredFileTwo = true
                }
            }

            override fun notRequiredPassword() {
                Log.e("password_","File $slot Unlocked")
                // A file that opens without a password drops any password kept for the slot.
                if (slot == 0)
                {
                    isFileLockedFileOne = false
                    isPasswordRequiredFileOne = false
                }
                else
                {
                    isFileLockedFileTwo = false
                    isPasswordRequiredFileTwo = false
                }
            }

            // The password reported by checkPassword is kept and marked required so merge sends
            // it, and the slot is unlocked.
            override fun unlocked(password: String) {
                Log.e("password_","Password $slot")
                if (slot == 0)
                {
                    passwordFileOne = password
                    isFileLockedFileOne = false
                    isPasswordRequiredFileOne = true
                }
                else
                {
                    passwordFileTwo = password
                    isFileLockedFileTwo = false
                    isPasswordRequiredFileTwo = true
                }
            }

        }, if (slot == 0) "File One" else "File Two")
    }

    /**
     * During a conversion a BackPressDialog decides. Choosing stop finishes the activity and
     * clears openResultOnSuccess, so a later downloadingSuccess opens nothing.
     */
    override fun onBackPressed() {
        if (isConverting)
            BackPressDialog(this, object : BackPressDialog.OnClose {
                override fun stop() {
                    finish()
                    openResultOnSuccess = false
                }
            }).show()
        else
            super.onBackPressed()
    }
}
