/*
 * Runs a back-camera CameraX screen that photographs one or both sides of an ID card and hands the
 * saved image paths to ScannedResultActivity. onCreate starts camera setup, and the provider
 * future later binds the preview and capture use cases. A per-draw listener keeps the mask view
 * over the reticle box. Each shutter tap takes its file names from the shared
 * ScanCameraActivity.counter, saves the raw frame under cameraPics, crops the mask region into
 * idCardPics and appends that path to the shared ScanCameraActivity.imagesList. Once the list
 * holds one image (single side) or two (double side), the result screen starts and this one
 * finishes.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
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
import com.google.common.util.concurrent.ListenableFuture
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.CameraReticleAnimator
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.PreferenceUtils
import com.pelveno.word.converter.pdftodoc.convert.camerautils.overlay.Tools
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityCameraIdCardBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.goBackConfirmationDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.utils.LoadingDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.wxiwei.office.beGone
import com.wxiwei.office.beVisible
import com.wxiwei.office.copyUriToExternalFilesDir
import com.wxiwei.office.getFileNameByUri
import java.io.File
import java.util.concurrent.Executor

/**
 * The activity is its own Executor for ImageCapture. Callbacks therefore run on whatever thread
 * CameraX invokes them from, which is why the save callbacks switch to the UI thread before
 * touching views.
 */
class ScanCameraIdCardActivity : AppCompatActivity(), CameraXConfig.Provider, Executor {
    lateinit var binding: ActivityCameraIdCardBinding

    private var cameraReticleAnimator: CameraReticleAnimator? = null
    private lateinit var camera: Camera
    private var imageAnalyzer: ImageAnalysis? = null

    private lateinit var imageOne: File
    private var imagePath: String = ""
    /**
     * Target of the mask crop, under idCardPics with the same counter-based name as the raw
     * capture. This is the path that goes into imagesList.
     */
    var idCardSavePath: String = ""
    private var isMultipleDocument = false
    /**
     * Read once from the "IDCard" extra in onCreate and never changed afterwards. It alone decides
     * whether a capture waits for a second side or finishes after one.
     */
    internal var isMultipleIdCard = false
    private var isSingleDocument = false
    private var isSingleFace = false
    internal var loadingDialog: LoadingDialog? = null
    // One shutter sound for the screen's lifetime, released in onDestroy.
    private val mediaActionSound = MediaActionSound()
    private var mCameraControl: CameraControl? = null
    private lateinit var outputFileOptions: ImageCapture.OutputFileOptions
    val DESIRED_HEIGHT_CROP_PERCENT = 64

    val DESIRED_WIDTH_CROP_PERCENT = 8

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private val preview: Preview = Preview.Builder().build()
    private var imageCapture: ImageCapture = ImageCapture.Builder().build()

    /**
     * On RESULT_OK, the crop result's uri is copied under its own file name plus ".jpg", and a
     * path built from externalCacheDir and that name is appended to the shared list. The list is
     * then opened as a single-side result. A missing result extra throws at the non-null assertion
     * below. A cancelled crop discards every path collected so far.
     */
    private val cropPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val cropResult = result.data
                ?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
            var croppedFileName = getFileNameByUri(this, cropResult!!.uri)
            copyUriToExternalFilesDir(this, cropResult.uri, "$croppedFileName.jpg")
            ScanCameraActivity.imagesList.add(
                externalCacheDir.toString() + "/"+croppedFileName+".jpg")
            startActivity(
                Intent(this, ScannedResultActivity::class.java).putExtra(
                    "List", ScanCameraActivity.imagesList
                ).putExtra("PDF", "isFromSingleSide")
            )
            finish()
        } else {
            ScanCameraActivity.imagesList.clear()
        }
    }

    private fun cameraConfiguration() {
        pathUpdate()
        // The listener runs through the main executor, which posts to the main thread. bindPreview
        // therefore runs after onCreate has returned and binding has been inflated, even though
        // this call comes before setContentView.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))

    }
    private fun pathUpdate() {
        // The name follows the shared counter; for example, counter 1 gives cameraPics/1.jpg here
        // and idCardPics/1.jpg for the crop. imageOne and imagePath name the same file, one as a
        // File for CameraX and one as a String for Tools.
        imageOne = File("${getExternalFilesDir("cameraPics")}/" + "${ScanCameraActivity.counter}.jpg")
        imagePath = getExternalFilesDir("cameraPics").toString() + "/" + "${ScanCameraActivity.counter}.jpg"
        idCardSavePath = getExternalFilesDir("idCardPics").toString() + "/" + "${ScanCameraActivity.counter}.jpg"
        outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageOne).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Safe to call before the layout exists only because the binding work is deferred to the
        // future's listener.
        cameraConfiguration()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityCameraIdCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each visit starts with an empty shared list. The counter is reset only by the side
        // buttons, by onBackPressed or by a single-side capture.
        ScanCameraActivity.imagesList.clear()
        isMultipleIdCard = intent.getBooleanExtra("IDCard", false)

        if (isMultipleIdCard) {
            binding.doubleTextView.beVisible()
            binding.doubleTextView.text = "Front Side"
        } else {
            binding.doubleTextView.beGone()
        }

        binding.viewMask.beVisible()
        binding.divider.beGone()
        binding.tabLayout.beGone()


        binding.takePictureCamera.setOnClickListener {
            captureImage(imagePath)
        }

        // In double mode, results open only with exactly two images; otherwise the user gets a
        // reminder. The other branch opens the list as "isFromMultiple" and keeps this screen
        // alive.
        binding.done.setOnClickListener {
            if (isMultipleIdCard) {
                if (ScanCameraActivity.imagesList.size == 2) {
                    startActivity(Intent(this, ScannedResultActivity::class.java).putExtra("List", ScanCameraActivity.imagesList).putExtra("PDF", "isFromDoubleSide"))
                    finish()
                } else {
                    this.showToast("Please capture back side!!")
                }
            } else {
                startActivity(Intent(this, ScannedResultActivity::class.java).putStringArrayListExtra("List", ScanCameraActivity.imagesList).putExtra("PDF", "isFromMultiple"))

            }
        }

        binding.idCardImage.clipToOutline = true
        binding.done.beGone()

        // Switching to single side throws away any captures and restarts naming at 0.jpg. It
        // changes only the layout, not isMultipleIdCard.
        binding.singleSide.setOnClickListener {
            ScanCameraActivity.counter = 0
            ScanCameraActivity.imagesList.clear()
            binding.done.beGone()
            binding.singleSideSampleLayout.beVisible()
            binding.doubleSideSampleLayout.beGone()
            binding.singleSideButton.beVisible()
            binding.doubleSideButton.beGone()
            binding.singleSide.setBackgroundResource(R.drawable.round_btn_shape)
            binding.doubleSide.setBackgroundResource(0)


        }

        // Same reset as single side, so captures taken before a mode switch are dropped.
        binding.doubleSide.setOnClickListener {
            this.showToast("Capture both side of ID card")
            ScanCameraActivity.imagesList.clear()
            ScanCameraActivity.counter = 0
            binding.singleSideSampleLayout.beGone()
            binding.doubleSideSampleLayout.beVisible()
            binding.doubleSideButton.beVisible()
            binding.singleSideButton.beGone()

            binding.doubleSide.setBackgroundResource(R.drawable.round_btn_shape)
            binding.singleSide.setBackgroundResource(0)

        }
        // Leaves the sample screen and reveals the shutter and mask.
        binding.singleSideButton.setOnClickListener {
            binding.takePictureCamera.beVisible()
            binding.idCardFaces.beGone()
            binding.singleSideSampleLayout.beGone()
            binding.doubleSideSampleLayout.beGone()
            binding.viewMask.beVisible()
            binding.singleSideButton.beGone()
            binding.doubleSideButton.beGone()
            binding.doubleTextView.beGone()
        }

        // Same as the single-side button, but it keeps the hint label visible with "Single Side"
        // text.
        binding.doubleSideButton.setOnClickListener {
            binding.takePictureCamera.beVisible()
            binding.idCardFaces.beGone()
            binding.singleSideSampleLayout.beGone()
            binding.doubleSideSampleLayout.beGone()
            binding.viewMask.beVisible()
            binding.singleSideButton.beGone()
            binding.doubleSideButton.beGone()
            binding.doubleTextView.text = "Single Side"
            binding.doubleTextView.beVisible()

        }

        val flashIcon = binding.flash.getChildAt(0) as ImageView
        // Starts at 0, so the first tap falls through to the else branch and switches the torch
        // on. After that it alternates between the on and off icons.
        var flashDrawable = 0
        binding.flash.setOnClickListener {
            val height = binding.flash.height
            // The icon slides down by the button height in 100 ms, jumps to half a height above,
            // swaps, then slides back to 0 in 50 ms. For a height of 40, that is 40, then -20,
            // then 0.
            flashIcon.animate().translationY(height.toFloat()).setDuration(100).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        flashIcon.translationY = -(height / 2).toFloat()

                        when(flashDrawable) {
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

                        // A ViewPropertyAnimator keeps its listener across animations. Clearing it
                        // stops this return slide from firing onAnimationEnd again and toggling
                        // the torch a second time.
                        flashIcon.animate().translationY(0.0f).setDuration(50).setListener(null).start()
                    }
                }).start()
        }
}

    private fun captureImage(photoFile: String?) {
        // Recomputes the paths from the current counter just before capture. This way the raw
        // file, the crop target and outputFileOptions all share one name.
        pathUpdate()
        showLoading()
        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
        imageCapture.takePicture(outputFileOptions, this, object : ImageCapture.OnImageSavedCallback {
            override fun onError(error: ImageCaptureException) {
                runOnUiThread {
                    loadingDialog?.dismiss()
                    this@ScanCameraIdCardActivity.showToast("Fail to Capture$error")
                }
            }

            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // imagePath names the file just written; pathUpdate has moved it on from photoFile.
                val bitmap = Tools.bitmapClip(this@ScanCameraIdCardActivity, imagePath, false)
                runOnUiThread {
                binding.imgPicture.setImageBitmap(bitmap)

                    // Double-side flow. The counter equals the list size before the add, so
                    // imagesList[counter] is the entry just appended. The counter then goes 0→1
                    // after the front and 1→2 after the back, and the second capture opens the
                    // results.
                    if (isMultipleIdCard) {
                        savePicture()
                        binding.done.beVisible()
                        ScanCameraActivity.imagesList.add(idCardSavePath)
                        binding.idCardImage.setImageURI(Uri.parse(ScanCameraActivity.imagesList[ScanCameraActivity.counter]))
                        ScanCameraActivity.counter++
                        binding.badge.setText("${ScanCameraActivity.counter}", true)
                        binding.doubleTextView.text = "Back Side"
                        binding.doubleTextView.beVisible()
                        loadingDialog?.dismiss()
                        if (ScanCameraActivity.imagesList.size == 2) {
                            startActivity(Intent(this@ScanCameraIdCardActivity, ScannedResultActivity::class.java).putExtra("List", ScanCameraActivity.imagesList).putExtra("PDF", "isFromDoubleSide"))
                            loadingDialog?.dismiss()
                            finish()
                        }
                    } else {
                        savePicture()
                        binding.done.beVisible()
                        ScanCameraActivity.imagesList.add(idCardSavePath)
                        binding.idCardImage.setImageURI(Uri.parse(ScanCameraActivity.imagesList[ScanCameraActivity.counter]))
                        // Single-side captures always use index 0 and name 0.jpg. The list
                        // reaching one entry opens the results straight away.
                        ScanCameraActivity.counter = 0
                        binding.badge.setText("${ScanCameraActivity.counter}", true)
                        loadingDialog?.dismiss()


                        if (ScanCameraActivity.imagesList.size == 1){
                            startActivity(Intent(this@ScanCameraIdCardActivity, ScannedResultActivity::class.java).putExtra("List", ScanCameraActivity.imagesList).putExtra("PDF", "isFromSingleSide"))
                            finish()
                        }



                    }
                }
            }
        })
    }


    /**
     * Passes the mask's on-screen location and its width and height to Tools.saveBitmap. Tools
     * reads the raw capture at imagePath and writes to idCardSavePath, so pathUpdate must have run
     * for this capture first.
     */
    internal fun savePicture() {
        val view = binding.viewMask
        val loc: IntArray = Tools.getViewLocal(view)
        val x = loc[0]
        val y = loc[1]
        val width = view.width
        val height = view.height
        val rect = Rect(x, y, width, height)
        Tools.saveBitmap(this, imagePath, idCardSavePath, rect, false)
    }

    /**
     * Supplies the standard Camera2 backend when CameraX initialises through this activity as its
     * config provider.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    @SuppressLint("RestrictedApi")
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        cameraReticleAnimator = CameraReticleAnimator(binding.previewView)

        // Keep the mask aligned with the reticle box on every draw
        binding.pictureParent.viewTreeObserver.addOnDrawListener {
            // The mask's bounds are set directly on every draw pass rather than through layout
            // params, so they follow the reticle box reported for the current previewView size.
            val barcodeReticleRect: RectF = PreferenceUtils.getBarcodeReticleBox(binding.previewView)
            binding.viewMask.left = barcodeReticleRect.left.toInt()
            binding.viewMask.top = barcodeReticleRect.top.toInt()
            binding.viewMask.right = barcodeReticleRect.right.toInt()
            binding.viewMask.bottom = barcodeReticleRect.bottom.toInt()
            binding.viewMask.invalidate()
        }

        val ratio = Tools.aspectRatio(this)
        // The display is null while the view is detached; rotation 0 is then assumed for both use
        // cases.
        val rotation = binding.previewView.display?.rotation ?: Surface.ROTATION_0

        val previews = Preview.Builder()
            .setTargetAspectRatio(ratio)
            .setTargetRotation(rotation)
            .build()

        // Replaces the field's initial instance so that the bound capture use case shares the
        // preview's aspect ratio and rotation. Captures then match what the user framed.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(ratio)
            .setTargetRotation(rotation)
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // Binding to this activity's lifecycle lets CameraX open and close the back camera with
        // it. The surface provider is attached after binding so preview frames go to previewView.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, previews, imageCapture)
        previews.setSurfaceProvider(binding.previewView.surfaceProvider)

        mCameraControl = camera.cameraControl

        val view = binding.viewMask
        Tools.getViewLocal(view)
    }

    /**
     * Runs the command immediately on the caller's thread, with no queueing or thread switch.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaActionSound.release()
    }

    override fun onBackPressed() {
        // With at least one capture, the user must confirm leaving. Otherwise the screen closes,
        // and the shared counter and list are reset for the next scan.
        if (ScanCameraActivity.imagesList.size >= 1) {
            goBackConfirmationDialog("Captured pictures can't be restored after quiting.\n Are you sure you want go back without creating pdf?")
        } else {
            super.onBackPressed()
            // This removes only the raw captures under cameraPics; cropped images under idCardPics
            // are left in place. With captures in the list, the dialog's "Yes" does the same.
            File("${getExternalFilesDir("cameraPics")}").deleteRecursively()
            ScanCameraActivity.counter = 0
            ScanCameraActivity.imagesList.clear()
        }
    }

    @SuppressLint("RestrictedApi")
    fun turnOnTorch() {
        // camera is assigned only in bindPreview, so this must not run before the provider future
        // completes. Devices without a flash unit ignore the request.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        }

    }

    @SuppressLint("RestrictedApi")
    fun turnOffTorch() {
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(false)
        }

    }

    /**
     * Skipped while the activity is finishing. Each call creates a new dialog and overwrites the
     * reference that the capture callbacks dismiss.
     */
    private fun showLoading() {
        if (!isFinishing) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    companion object {
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
    }

}
