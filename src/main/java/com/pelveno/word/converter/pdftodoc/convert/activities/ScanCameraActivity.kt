/*
 * Runs a back-camera preview with CameraX, saves each shot as a JPEG in the app's external files
 * directory, and sends it on according to the selected tab. In the single-document mode the shot
 * goes to the cropper and then to ScannedResultActivity. In the multiple-documents mode paths
 * build up in the shared imagesList until Done is pressed. The ID-card tab hands off to
 * ScanCameraIdCardActivity. The companion's counter and imagesList outlive each instance; counter
 * picks the next file name, so pathUpdate must run before every takePicture to point
 * outputFileOptions at the current file.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Rect
import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.CameraReticleAnimator
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.PreferenceUtils
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.Tools
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityCameraBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.goBackConfirmationDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.utils.LoadingDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.wxiwei.office.beGone
import com.wxiwei.office.beInvisible
import com.wxiwei.office.beVisible
import com.wxiwei.office.copyUriToExternalFilesDir
import com.wxiwei.office.getFileNameByUri
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * Acting as CameraXConfig.Provider makes CameraX start with the Camera2 default config. Acting as
 * an Executor, the class runs each command inline on whatever thread submits it, so capture
 * callbacks arrive off the main thread and must use runOnUiThread for view work.
 */
class ScanCameraActivity : AppCompatActivity(), CameraXConfig.Provider, Executor {
    companion object {
        /**
         * Counter shared by every instance. It names the next capture file and indexes the
         * thumbnail in imagesList. The back-tab button, the single/double side buttons and an
         * empty-list back press reset it to 0.
         */
        var counter = 0
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * Captured file paths handed to ScannedResultActivity. Being static, it keeps earlier
         * entries across instances until a reset path clears it.
         */
        val imagesList = ArrayList<String>()

    }

    private lateinit var binding: ActivityCameraBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var camera: Camera
    private var mCameraControl: CameraControl? = null
    private var cameraReticleAnimator: CameraReticleAnimator? = null
    private var isSingleFace: Boolean = false
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Built by pathUpdate for the current counter; lateinit, so pathUpdate must have run before a
     * capture uses it.
     */
    private lateinit var outputFileOptions: ImageCapture.OutputFileOptions
    /**
     * The file the capture writes to; the crop flow and the multiple-documents flow read it back
     * after the save.
     */
    private lateinit var imageOne: File
    /**
     * At most one of these three flags is true after a tab change; all three false means the
     * ID-card tab.
     */
    var isSingleDocument: Boolean = true
    var isMultipleDocument: Boolean = false
    var isMultipleIdCard: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    // One shutter sound for the screen's lifetime, released in onDestroy.
    private val mediaActionSound = MediaActionSound()

    private var imagePath: String = ""
    /**
     * Destination of the masked crop written by savePicture, under the idCardPics directory with
     * the same counter-based name.
     */
    private var idCardSavePath: String = ""
    val DESIRED_WIDTH_CROP_PERCENT = 8
    val DESIRED_HEIGHT_CROP_PERCENT = 64

    private val preview = Preview.Builder().build()
    /**
     * Placeholder until bindPreview replaces it with the instance that is bound to the lifecycle
     * with target ratio and rotation.
     */
    private var imageCapture: ImageCapture = ImageCapture.Builder().build()

    /**
     * pathUpdate runs first so the lateinit file fields exist. The provider future completes
     * asynchronously, and its listener goes through the main executor, so bindPreview runs on the
     * main thread after onCreate has set binding.
     */
    private fun cameraConfiguration() {
        pathUpdate()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * With counter 3, this gives <cameraPics>/3.jpg for imageOne and imagePath, and
     * <idCardPics>/3.jpg for idCardSavePath. Calling it before each capture moves all three paths
     * to the current counter.
     */
    private fun pathUpdate() {
        imageOne = File(getExternalFilesDir("cameraPics").toString() + "/" + counter + ".jpg")
        imagePath = getExternalFilesDir("cameraPics").toString() + "/" + counter + ".jpg"
        idCardSavePath = getExternalFilesDir("idCardPics").toString() + "/" + counter + ".jpg"
        outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageOne).build()
    }

    /**
     * Camera setup starts before the layout is inflated; its callback only touches binding later
     * on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraConfiguration()
        // Window features have to be requested before setContentView, so this comes ahead of
        // inflation.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityCameraBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val shimmer = binding.adFrameLayoutLoad.shimmerContainerSetting
        val adFrame = binding.adFrameLayoutLoad.adFrame
        val adLayout = binding.adFrameLayoutLoad.adFrameLayout
        // Loads a native ad into the ad frame, with the shimmer view shown while it loads.
        refreshAd(
            this,
            shimmer,
            R.layout.native_banner_medium_ad,
            adFrame,
            adLayout,
            resources.getString(R.string.admob_native_tools)
        )

        // The mask stays hidden; bindPreview only moves it to match the reticle.
        binding.viewMask.visibility = View.GONE

        // Tab positions 0, 1 and 2 in the listener below follow this add order.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Single Document"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Multiple Documents"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Id Card"))

        // Each selection rewrites all three mode flags and the visibility of the shutter and
        // sample layouts, so the flags always match the last selected tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        binding.viewMask.beGone()
                        binding.idCardFaces.beGone()
                        isMultipleDocument = false
                        isSingleDocument = true
                        isMultipleIdCard = false
                        binding.takePictureCamera.beVisible()
                        binding.singleSideSampleLayout.beGone()
                        binding.doubleSideSampleLayout.beGone()
                        binding.singleSideButton.beGone()
                        binding.doubleSideButton.beGone()

                    }

                    1 -> {
                        binding.viewMask.beGone()
                        binding.idCardFaces.beGone()
                        isMultipleDocument = true
                        isSingleDocument = false
                        isMultipleIdCard = false
                        binding.takePictureCamera.beVisible()
                        binding.singleSideSampleLayout.beGone()
                        binding.doubleSideSampleLayout.beGone()
                        binding.singleSideButton.beGone()
                        binding.doubleSideButton.beGone()
                    }

                    // ID-card tab: the shutter is hidden and capture continues through the
                    // single/double side buttons, which open ScanCameraIdCardActivity.
                    2 -> {
                        binding.viewMask.beGone()
                        binding.idCardFaces.beVisible()
                        isMultipleDocument = false
                        isSingleDocument = false
                        isMultipleIdCard = false
                        binding.takePictureCamera.beInvisible()
                        binding.singleSideSampleLayout.beVisible()
                        binding.singleSideButton.beVisible()

                    }

                    else -> {
                        binding.viewMask.visibility = View.GONE
                        binding.idCardFaces.beGone()
                        isMultipleDocument = false
                        isSingleDocument = true
                        isMultipleIdCard = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // When opened to add more files, only the multiple-documents tab stays shown. select()
        // fires onTabSelected for position 1, which sets the multiple-document flags, and Done is
        // shown at once.
        if (intent.getStringExtra("PDF") == "adMoreFiles") {
            binding.done.beVisible()
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.GONE
            binding.tabLayout.getTabAt(1)?.select()
            binding.tabLayout.setScrollPosition(1, 0f, true)
            binding.tabLayout.getTabAt(2)?.view?.visibility = View.GONE
        }


        // Starts the session over: counter and list are cleared and all tabs shown again. Files
        // already written stay on disk.
        binding.tabBackButton.setOnClickListener {
            binding.tabBackButton.beGone()
            counter = 0
            imagesList.clear()
            binding.done.beGone()
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.VISIBLE
            binding.tabLayout.getTabAt(1)?.view?.visibility = View.VISIBLE
            binding.tabLayout.getTabAt(2)?.view?.visibility = View.VISIBLE
            binding.tabLayout.invalidate()

        }

        binding.takePictureCamera.setOnClickListener {
            // captureImage calls pathUpdate itself, so the file that is written follows counter
            // rather than this argument.
            captureImage(imagePath)
        }

        // In the double-sided ID mode Done needs exactly two images. Otherwise the list goes out
        // as "isFromMultiple" and this screen stays open underneath.
        binding.done.setOnClickListener {
            if (isMultipleIdCard) {
                if (imagesList.size == 2) {
                    startActivity(
                        Intent(this, ScannedResultActivity::class.java).putExtra(
                            "List", imagesList
                        ).putExtra("PDF", "isFromDoubleSide"))
                    finish()
                } else {
                    showToast("Please capture back side!!")
                }
            } else {
                startActivity(
                    Intent(this, ScannedResultActivity::class.java).putStringArrayListExtra(
                        "List", imagesList
                    ).putExtra("PDF", "isFromMultiple")
                )
            }

        }


        // Clips the thumbnail to its background outline.
        binding.idCardImage.clipToOutline = true
        binding.done.beGone()
        // Switches to the single-side sample, drops any captures so far and marks this button as
        // the selected one.
        binding.singleSide.setOnClickListener {
            counter = 0
            imagesList.clear()
            binding.done.beGone()
            binding.singleSideSampleLayout.beVisible()
            binding.doubleSideSampleLayout.beGone()
            binding.singleSideButton.beVisible()
            binding.doubleSideButton.beGone()
            binding.singleSide.setBackgroundResource(R.drawable.round_btn_shape)
            binding.doubleSide.setBackgroundResource(0)
        }
        // Same as the single-side reset, but shows the double-side sample and button.
        binding.doubleSide.setOnClickListener {
            showToast("Capture both side of ID card")
            imagesList.clear()
            counter = 0
            binding.singleSideSampleLayout.beGone()
            binding.doubleSideSampleLayout.beVisible()
            binding.doubleSideButton.beVisible()
            binding.singleSideButton.beGone()
            binding.doubleSide.setBackgroundResource(R.drawable.round_btn_shape)
            binding.singleSide.setBackgroundResource(0)
        }

        // The IDCard extra tells ScanCameraIdCardActivity whether to take both sides; false here,
        // true for the double-side button. Passing 0, 0 turns off the transition animation.
        binding.singleSideButton.setOnClickListener {
            startActivity(
                Intent(this, ScanCameraIdCardActivity::class.java)
                    .putExtra("IDCard", false)
            )
            overridePendingTransition(0, 0)
        }
        binding.doubleSideButton.setOnClickListener {
            startActivity(
                Intent(this, ScanCameraIdCardActivity::class.java)
                    .putExtra("IDCard", true)
            )
            overridePendingTransition(0, 0)
        }


        // Torch state lives in this captured local. It starts at 0, so the first tap takes the
        // else branch and turns the torch on; after that the value alternates between the on and
        // off drawables.
        var flashDrawable = 0
        val flashIcon = binding.flash.getChildAt(0) as ImageView
        binding.flash.setOnClickListener {
            // The icon slides down by the view's height over 100 ms. At the end it jumps to minus
            // half that height, swaps icon and torch state, then slides back to 0 over 50 ms. For
            // a 48 px view: 0 → 48, jump to -24, back to 0.
            val height = binding.flash.height
            flashIcon.animate()
                .translationY(height.toFloat())
                .setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        flashIcon.translationY = -(height / 2).toFloat()
                        when (flashDrawable) {
                            R.drawable.ic_flash_off -> {
                                flashDrawable = R.drawable.ic_flash_on
                                flashIcon.setImageResource(flashDrawable)
                                turnOnTorch()
                            }

                            R.drawable.ic_flash_on -> {
                                flashDrawable = R.drawable.ic_flash_off
                                flashIcon.setImageResource(flashDrawable)
                                turnOffTorch()
                            }

                            else -> {
                                flashDrawable = R.drawable.ic_flash_on
                                flashIcon.setImageResource(flashDrawable)
                                turnOnTorch()
                            }
                        }
                        // setListener(null) clears the end listener, which the view's animator
                        // would otherwise keep; without it the end of the 50 ms slide would toggle
                        // the torch again and restart the cycle.
                        flashIcon.animate()
                            .translationY(0F)
                            .setDuration(50)
                            .setListener(null)
                            .start()
                    }
                }).start()

        }
    }


    /**
     * Shows the loading dialog before the capture; each branch of the callbacks dismisses it.
     * Because this activity is the executor, both callbacks run on the thread CameraX calls them
     * from.
     */
    private fun captureImage(photoFile: String) {
        pathUpdate()
        showLoading()
        imageCapture.takePicture(
            outputFileOptions, this,object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    runOnUiThread {
                        loadingDialog?.dismiss()
                        this@ScanCameraActivity.showToast(
                            "Fail to Capture" + error.toString()
                        )
                    }

                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The shutter sound plays only once the file is written, not when the button
                    // is pressed.
                    mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
                    runOnUiThread {
                    // imagePath names the file just written; pathUpdate has moved it on from
                    // photoFile.
                    binding.imgPicture.setImageBitmap(
                        Tools.bitmapClip(
                            this@ScanCameraActivity,
                            imagePath,
                            false
                        )
                    )

                    // A FileProvider content URI under packageName + ".fileprovider" lets the crop
                    // activity read the file. The source, and the options with rotation and
                    // guidelines, go into a bundle under the cropper's extra keys.
                    if (isSingleDocument) {
                        val imageUri =
                            FileProvider.getUriForFile(
                                this@ScanCameraActivity,
                                packageName + ".fileprovider", imageOne
                            )

                        val cropIntent =
                            Intent(this@ScanCameraActivity, CropImageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri)
                        val options = CropImageOptions()
                        options.allowRotation = true
                        options.guidelines = CropImageView.Guidelines.ON
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                        cropPickerLauncher.launch(cropIntent)
                        loadingDialog?.dismiss()

                    } else if (isMultipleDocument) {
                        // Relies on counter equalling imagesList.size before the add, so
                        // imagesList[counter] is the new entry. For example, after two shots
                        // counter is 2; the third path lands at index 2, is shown, and counter
                        // becomes 3, which the badge shows.
                        binding.done.beVisible()
                        imagesList.add(imageOne.toString())
                        binding.idCardImage.setImageURI(Uri.parse(imagesList[counter]))
                        counter++
                        binding.badge.setText(counter.toString(), true)
                        // Once a multi-page session has started, the other two tabs are hidden and
                        // the back-tab button is the way to reset it.
                        binding.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
                        binding.tabLayout.getTabAt(2)?.view?.visibility = View.INVISIBLE
                        binding.tabLayout.getTabAt(1)?.view?.gravity = Gravity.CENTER
                        binding.tabBackButton.beVisible()
                        loadingDialog?.dismiss()
                    } else if (isMultipleIdCard) {
                        // Crops the saved photo to the mask area into idCardSavePath, and that
                        // cropped file is what goes into the list.
                        savePicture()
                        binding.done.beVisible()
                        imagesList.add(idCardSavePath)
                        binding.idCardImage.setImageURI(Uri.parse(imagesList[counter]))
                        counter++
                        binding.badge.setText(counter.toString(), true)
                        binding.doubleTextView.text = "Back Side"
                        binding.doubleTextView.beVisible()
                        loadingDialog?.dismiss()
                        binding.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
                        binding.tabLayout.getTabAt(1)?.view?.visibility = View.INVISIBLE
                        binding.tabBackButton.beVisible()
                        // When the second side is added, the pair is sent as "isFromDoubleSide"
                        // and this screen closes; after the first side it only waits.
                        if (imagesList.size == 2) {
                            startActivity(
                                Intent(
                                    this@ScanCameraActivity,
                                    ScannedResultActivity::class.java
                                ).putExtra(
                                    "List", imagesList
                                ).putExtra("PDF", "isFromDoubleSide")
                            )
                            loadingDialog?.dismiss()
                            finish()
                        }
                    } else {
                        // Reached when all mode flags are false. It saves the masked crop, resets
                        // counter to 0 and opens the result screen only when this capture is the
                        // list's only entry.
                        savePicture()
                        binding.done.beVisible()
                        imagesList.add(idCardSavePath)
                        binding.idCardImage.setImageURI(Uri.parse(imagesList[counter]))
                        counter = 0
                        binding.badge.setText(counter.toString(), true)
                        binding.tabLayout.getTabAt(0)?.view?.visibility = View.INVISIBLE
                        binding.tabLayout.getTabAt(1)?.view?.visibility = View.INVISIBLE
                        binding.tabBackButton.beVisible()
                        loadingDialog?.dismiss()
                        if (imagesList.size == 1) {
                            startActivity(
                                Intent(
                                    this@ScanCameraActivity,
                                    ScannedResultActivity::class.java
                                ).putExtra(
                                    "List", imagesList
                                ).putExtra("PDF", "isFromDoubleSide")
                            )
                            loadingDialog?.dismiss()
                            finish()
                        }
                    }

                }

                }


            })
    }

    ///CROPING , ROTATATION IN SINGLE DOCUMENT
    val cropPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Reads the cropper's result, copies the cropped image under the file name from its
            // URI plus ".jpg", adds that path and passes the list on as "isFromSingleSide". A
            // cancelled crop clears the whole shared list.
            val cropResult =
                result.data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as CropImage.ActivityResult
            val fileNameByUri = getFileNameByUri(this, cropResult.uri)
            copyUriToExternalFilesDir(
                this, cropResult.uri,
                fileNameByUri + ".jpg"
            )
            imagesList.add("${externalCacheDir}/${fileNameByUri}.jpg")
            startActivity(
                Intent(this, ScannedResultActivity::class.java)
                    .putExtra("List", imagesList)
                    .putExtra("PDF", "isFromSingleSide")
            )
            finish()

        } else {
            imagesList.clear()
        }

    }

    /**
     * The left and top come from Tools.getViewLocal for the mask, and the mask's width and height
     * are passed as the rect's right and bottom. Tools.saveBitmap reads imagePath and writes the
     * cropped result to idCardSavePath.
     */
    fun savePicture() {
        val viewLocation = Tools.getViewLocal(binding.viewMask)
        val left = viewLocation[0]
        val top = viewLocation[1]
        val right = binding.viewMask.width
        val bottom = binding.viewMask.height
        val cropRect = Rect(left, top, right, bottom)
        Tools.saveBitmap(this, imagePath, idCardSavePath, cropRect, false)
    }

    /**
     * Called by CameraX when it initialises, because the class is a CameraXConfig.Provider.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig();
    }


    // Binds the preview and image capture use cases and keeps the mask aligned with the reticle box
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // The draw listener runs on every draw pass of pictureParent, so the mask follows the
        // reticle box as layout changes.
        cameraReticleAnimator = CameraReticleAnimator(binding.previewView)
        binding.pictureParent.viewTreeObserver.addOnDrawListener {
            val barcodeReticleBox = PreferenceUtils.getBarcodeReticleBox(binding.previewView)
            binding.viewMask.left = barcodeReticleBox.left.toInt()
            binding.viewMask.top = barcodeReticleBox.top.toInt()
            binding.viewMask.right = barcodeReticleBox.right.toInt()
            binding.viewMask.bottom = barcodeReticleBox.bottom.toInt()
            binding.viewMask.invalidate()
        }

        // Preview and capture share the same aspect ratio and rotation, so the saved frame matches
        // what is shown. Rotation falls back to ROTATION_0 when previewView is not attached to a
        // display.
        val screenAspectRatio: Int = Tools.aspectRatio(this)
        val rotation: Int = binding.previewView.display?.rotation ?: Surface.ROTATION_0
        val builder: Preview.Builder = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
        val preview = builder.build()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        // Minimize-latency mode favours a fast shutter over image quality.
        imageCapture =
            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation).build()

        // Binding to this activity's lifecycle lets CameraX open and close the camera with it. The
        // surface provider is attached once binding has returned the camera.
        camera =
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        preview.setSurfaceProvider(
            binding.previewView.surfaceProvider
        )
        mCameraControl = camera.cameraControl

        Tools.getViewLocal(binding.viewMask)


    }

    /**
     * Runs the command at once on the calling thread, with no queue and no thread switch.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    /**
     * Frees the shutter sound's native resources once the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaActionSound.release()
    }

    /**
     * With captures pending, a confirmation dialog is shown instead of leaving. With none, the
     * cameraPics directory is deleted and the shared state reset before the normal back handling.
     */
    override fun onBackPressed() {
        if (imagesList.size >= 1) {
            goBackConfirmationDialog(
                "Captured pictures can't be restored after quiting.\n Are you sure you want go back without creating pdf?")
        } else {
            File(getExternalFilesDir("cameraPics").toString()).deleteRecursively()
            counter = 0
            imagesList.clear()
            super.onBackPressed()
        }

    }

    /**
     * Torch calls are skipped on devices without a flash unit. They use the camera bound in
     * bindPreview, so they depend on binding having finished.
     */
    fun turnOnTorch() {
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        }
    }

    fun turnOffTorch() {
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(false)
        }
    }

    /**
     * Skips the dialog if the activity is finishing; each call makes a new dialog and replaces the
     * stored reference.
     */
    private fun showLoading() {
        if (!this.isFinishing) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }
}
