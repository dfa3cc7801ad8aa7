/*
 * Shows a two-column grid of image file paths, lets the user add more images from the gallery or
 * the camera screen, crop any one of them, and then build a PDF from the whole list. Paths arrive
 * in the "List" extra or are added by the document picker, which copies each picked file into the
 * external cache directory so the adapter works with local paths. Cropping starts in onCropClick,
 * which records the tapped position that the crop result later overwrites, so both launchers share
 * imagesList and lastPosClicked. Tapping done runs createPdf off the main thread, clears the
 * camera screen's shared state and opens ConvertedActivity.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.adapter.ImagesListAdapter
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityScannedResultBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.Coroutines
import com.pelveno.word.converter.pdftodoc.convert.extentions.createPdf
import com.pelveno.word.converter.pdftodoc.convert.extentions.goBackConfirmationDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.wxiwei.office.beGone
import com.wxiwei.office.beVisible
import com.wxiwei.office.copyUriForCroping
import com.wxiwei.office.copyUriToExternalFilesDir
import com.wxiwei.office.getFileNameByUri
import java.io.File

/**
 * Implements ImagesListAdapter.CropListener so grid items call back into onCropClick with their
 * path and position.
 */
class ScannedResultActivity : AppCompatActivity(), ImagesListAdapter.CropListener {
    lateinit var binding: ActivityScannedResultBinding
    private var imageListAdapter: ImagesListAdapter? = null
    /**
     * Holds file paths in grid order; onCreate may replace it with the "List" extra, so each
     * adapter is built against whatever list is current.
     */
    var imagesList: ArrayList<String>? = null
    /**
     * Set by onCropClick and read by cropPickerLauncher to know which entry the cropped file
     * replaces; stays 0 until a crop starts.
     */
    private var lastPosClicked = 0
    /**
     * Holds the "PDF" extra as text; toString turns a missing extra into "null", which matches
     * none of the checked values.
     */
    private var openedFrom: String = ""
    /**
     * A single pick comes back in data.data, several picks in clipData; each picked file is copied
     * under its base name and its local path is appended to imagesList.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val imageSelected = arrayListOf<String>()
                if (data != null) {
                    val uri= data.data
                    if (uri!=null){
                        imageSelected.add(uri.toString())
                        // baseFileName drops any directory part, e.g. "a/b/c.jpg" becomes "c.jpg".
                        val fileName = baseFileName(getFileNameByUri(this,Uri.parse(imageSelected[0])))
                        copyUriToExternalFilesDir(this,Uri.parse(imageSelected[0]), fileName)
                        // The path is built from externalCacheDir and the same fileName passed to
                        // the copy.
                        imagesList?.add("${externalCacheDir}/${fileName}")

                        // The adapter is rebuilt over the same list so the grid shows the new
                        // entry.
                        binding.recyclerView.layoutManager = GridLayoutManager(this,2)
                        imageListAdapter = ImagesListAdapter(this, imagesList!!, this)
                        binding.recyclerView.adapter = imageListAdapter
                    }else if(data.clipData!=null){
                        // imageSelected grows in step with i, so imageSelected[i] is always the
                        // uri just added.
                        for (i in 0 until data.clipData!!.itemCount) {
                            val item = data.clipData!!.getItemAt(i)
                            val uri = item.uri
                            imageSelected.add(uri.toString())
                            Log.d("##MyData", imageSelected.toString())
                            val fileName = baseFileName(getFileNameByUri(this,Uri.parse(imageSelected[i])))
                            copyUriToExternalFilesDir(this,Uri.parse(imageSelected[i]), fileName)
                            imagesList?.add("${externalCacheDir}/${fileName}")

                            binding.recyclerView.layoutManager = GridLayoutManager(this,2)
                            imageListAdapter = ImagesListAdapter(this, imagesList!!, this)
                            binding.recyclerView.adapter = imageListAdapter
                        }
                    }
                }
            }else{
                // On cancel the screen is left only when there is nothing to show; calling
                // super.onBackPressed bypasses this class's confirmation dialog.
                showToast("Nothing is selected")
                if(imagesList?.isEmpty()==true){super.onBackPressed()}
            }
        }
    /**
     * Copies the cropped uri as base name plus ".jpg" into the cropped_file folder and swaps that
     * path in at lastPosClicked, e.g. cropping position 2 with result name x stores
     * "$externalCacheDir/cropped_file/x.jpg" at index 2.
     */
    private val cropPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val cropResult: CropImage.ActivityResult =
                data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT")
                    as CropImage.ActivityResult
            val fileName = baseFileName(getFileNameByUri(this,cropResult.uri))
            copyUriForCroping(this,cropResult.uri,fileName+".jpg")
            imagesList!![lastPosClicked] = "$externalCacheDir/cropped_file/${fileName+".jpg"}"
            imageListAdapter = ImagesListAdapter(this, imagesList!!, this)
            binding.recyclerView.adapter = imageListAdapter
            imageListAdapter?.notifyItemChanged(lastPosClicked)
            imageListAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Shrinks the given button on any vertical movement and extends it again only when scrolling
     * stops at the very top, where the vertical offset is 0.
     */
    class ExtendedFloatingActionButtonScrollListener(private val floatingActionButton: ExtendedFloatingActionButton) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !floatingActionButton.isExtended && recyclerView.computeVerticalScrollOffset() == 0) {
                floatingActionButton.extend()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy != 0 && floatingActionButton.isExtended) {
                floatingActionButton.shrink()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannedResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imagesList = ArrayList()

        openedFrom = intent.getStringExtra("PDF").toString()

        // Gallery entry opens the picker at once; its result is delivered after onCreate returns,
        // so it appends to the list set further down.
        if (openedFrom == "isFromGallery") {

            val pickImages = Intent()
            pickImages.type = "image/*"
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images through clipData.
            pickImages.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            pickImages.action = Intent.ACTION_GET_CONTENT
            documentPickerLauncher.launch(pickImages)
        }
        val adFrame = binding.adFrameLayoutLoad.adFrame
        refreshAd(
            activity = this,
            shimmerContainer = binding.adFrameLayoutLoad.shimmerContainerSetting,
            adLayout = R.layout.native_banner_medium_ad, nativeAds = adFrame,
            binding.adFrameLayoutLoad.adFrameLayout, resources.getString(R.string.admob_native_tools)
        )

        // The name is fixed when the screen is created, so every tap on done uses the same
        // timestamped name.
        val outputFileName = "PDF_${System.currentTimeMillis()}.pdf"
        binding.toolbarContent.selectFile.beGone()
        binding.toolbarContent.back.setOnClickListener { onBackPressed() }
        binding.toolbarContent.heading.text = "Scanned Result"
        binding.toolbarContent.done.setOnClickListener {
            binding.progressBar.beVisible()
            // createPdf runs on the IO side with the whole list; the second block follows it, and
            // runOnUiThread keeps the ad and navigation work on the main thread.
            Coroutines.ioThenMain(
                { createPdf(outputFileName, imagesList!!, 0) }, {
                    runOnUiThread {
                        showAdAndGo {


                            binding.progressBar.beVisible()
                            // Resets the camera screen's shared counter and list and deletes the
                            // cameraPics folder so the next scan starts empty.
                            ScanCameraActivity.counter = 0
                            ScanCameraActivity.imagesList.clear()
                            File(this.getExternalFilesDir(/* type = */ "cameraPics").toString()).deleteRecursively()

                            // Sets the shared Constants flags, then opens ConvertedActivity and
                            // finishes, so back does not return to this screen.
                            Constants.isConvertedListOpen = true
                            Constants.selectedTab = "Scanner"
                            startActivity(Intent(this, ConvertedActivity::class.java))
                            finish()
                        }
                    }
                }
            )



        }


        // The new list is cleared and, when the caller passed a "List" extra, replaced by that
        // list.
        imagesList?.clear()
        if (intent.getStringArrayListExtra("List") != null) {
            imagesList = intent.getStringArrayListExtra("List")
        }

            // Shrinks addFiles on downward scroll and extends it on upward scroll; the isExtended
            // checks mean each call happens only on a change of state.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Shrink the button while scrolling down
                    if (dy > 0 && binding.addFiles.isExtended) {
                        binding.addFiles.shrink()
                    }

                    // Extend the button again while scrolling up
                    if (dy < 0 && !binding.addFiles.isExtended) {
                        binding.addFiles.extend()
                    }
                }
    })


        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        imageListAdapter = ImagesListAdapter(this, imagesList!!, this)
        binding.recyclerView.adapter = imageListAdapter

        // Single and double side entries hide the add button; any other value, including a missing
        // extra, shows it.
        when (intent.getStringExtra("PDF").toString()) {
            "isFromSingleSide" -> binding.addFiles.beGone()
            "isFromDoubleSide" -> binding.addFiles.beGone()
            else -> binding.addFiles.beVisible()
        }


        // Gallery sessions add through the picker again; others open ScanCameraActivity with
        // "adMoreFiles" in the "PDF" extra.
        binding.addFiles.setOnClickListener {
            if (openedFrom == "isFromGallery") {
                val pickImages = Intent()
                pickImages.type = "image/*"
                pickImages.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                pickImages.action = Intent.ACTION_GET_CONTENT
                documentPickerLauncher.launch(pickImages)
            } else {
                startActivity(
                    Intent(this, ScanCameraActivity::class.java).putExtra("PDF", "adMoreFiles")
                )
            }

        }


    }

    /**
     * Returns the last path segment, e.g. "/x/y/page.png" gives "page.png".
     */
    private fun baseFileName(name: String): String = File(name).name

    /**
     * Back asks for confirmation through goBackConfirmationDialog instead of leaving at once.
     */
    override fun onBackPressed() {
        goBackConfirmationDialog(
            "Captured pictures can't be restored after quiting.\n Are you sure you want go back without creating pdf?"
        )
    }

    /**
     * Wraps the file in a content uri from the packageName.fileprovider authority and hands source
     * and options to CropImageActivity in a bundle under the cropper's extra keys.
     */
    override fun onCropClick(path: String, position: Int) {
        // Stored before launch so cropPickerLauncher replaces the right entry.
        lastPosClicked = position
        val contentUri = FileProvider.getUriForFile(
            this, packageName + ".fileprovider", File(path)
        )
        val cropIntent = Intent(this, CropImageActivity::class.java)
        val cropImageIntentBundle = Bundle()
        cropImageIntentBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", contentUri)
        val options = CropImageOptions()
        options.allowRotation = true
        options.guidelines = CropImageView.Guidelines.ON
        cropImageIntentBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropImageIntentBundle)
        cropPickerLauncher.launch(cropIntent)
    }

}
