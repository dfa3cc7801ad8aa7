/*
 * Shows the stored documents that suit one tool, lets the user pick one or several, and opens the
 * matching tool screen. onCreate builds ConvertedListsViewModel over a FileRepository, reads the
 * tool type from the intent and requests the internal files. An observer then refills two lists:
 * filesListArray holds every file, and filterFilesList holds only the files whose MIME type suits
 * the screen. The adapter holds filterFilesList, so refilling it and notifying shows the new rows.
 * A tapped row goes to itemOnClick. In merge mode the done button gathers the selected rows for
 * ReorderScreen, and in other modes the system picker copies the chosen file first and then opens
 * the tool.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.adapter.FilesListAdapter
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.databinding.FilesListActivityBinding
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.interfaces.RecycleItemOnClick
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import com.pelveno.word.converter.pdftodoc.convert.viewModels.ConvertedListsViewModel
import com.pelveno.word.converter.pdftodoc.convert.viewModels.FileRepository
import com.pelveno.word.converter.pdftodoc.convert.viewModels.ListViewModel
import com.wxiwei.office.beGone
import com.wxiwei.office.beVisible
import com.wxiwei.office.copyUriToExternalFilesDir
import com.wxiwei.office.getFileNameByUri
import com.pelveno.word.converter.pdftodoc.convert.ads.isSubscribed
import java.io.File

/**
 * The class implements RecycleItemOnClick, which is why it passes itself to FilesListAdapter as
 * the click target. The deprecation suppression covers calls such as getSerializable and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class FilesList : AppCompatActivity(), RecycleItemOnClick {
    private lateinit var binding: FilesListActivityBinding
    private lateinit var viewModel: ConvertedListsViewModel
    private lateinit var factory: ListViewModel
    /**
     * Rebuilt from scratch on each observer delivery, holding every file of every type.
     */
    private var filesListArray = ArrayList<PdfModel>()
    /**
     * The adapter holds this same list object, so clearing it and adding to it is how the rows
     * change, with no new adapter needed.
     */
    private var filterFilesList = ArrayList<PdfModel>()
    /**
     * Nullable because an adapter is created in two places: at once in onCreate when no ad is
     * held, and again each time a native ad loads.
     */
    private var filesListAdapter: FilesListAdapter? = null
    /**
     * Chooses the header mode (merge or single pick) and which screen a tapped or picked file
     * opens. It stays PDF when the intent carries no type.
     */
    private var type: ToolType = ToolType.PDF
    /**
     * Set only by the ad callback in refreshAdForList and passed into each new adapter.
     */
    var nativeAd: NativeAd? = null
    private var file: File? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilesListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory is built by hand so the view model gets a repository bound to this activity.
        // ViewModelProvider returns the same view model for this owner across configuration
        // changes.
        factory = ListViewModel(FileRepository(this))
        viewModel = ViewModelProvider(this, factory)[ConvertedListsViewModel::class.java]
        // A missing extras bundle or missing "type" key gives null, which falls back to PDF.
        type = intent.extras?.getSerializable("type") as ToolType? ?: ToolType.PDF
        // The result comes back through allInternalFiles, which is observed further down.
        viewModel.getAllFromInternal()
        // Sets the vertical layout manager before either adapter is assigned to filesList.
        setRecyclerView()

        with(binding) {
         val shimmerContainerSetting =  adFrameLayoutLoad.shimmerContainerSetting
            val adFrame =  adFrameLayoutLoad.adFrame
            val adFrameContainer =  adFrameLayoutLoad.adFrameLayout
            val adTag = resources.getString(R.string.admob_native_tools)
            // Loads a separate native banner into the adFrameLayoutLoad views, apart from the ad
            // that may be placed inside the list.
            refreshAd(
                this@FilesList,
                shimmerContainerSetting,
                R.layout.native_banner_ads,
                adFrame,
                adFrameContainer,
                adTag
            )
            // Only MERGE shows the done button and hides the picker, because merging needs several
            // list rows chosen together. Every other type works on a single file, from the list or
            // from the picker.
            if (type == ToolType.MERGE) {
                include4.done.visibility = View.VISIBLE
                include4.heading.text = "Choose Files"
                include4.selectFile.beGone()
            } else {
                include4.done.visibility = View.GONE
                include4.heading.text = "Choose File"
                include4.selectFile.beVisible()
            }
            include4.back.setOnClickListener {
                onBackPressed()
            }
            include4.selectFile.setOnClickListener {
                // The request asks for PDF content and does not ask for multiple selection. The
                // result is handled by documentPickerLauncher.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"

                val chooser = Intent.createChooser(intent, "Choose a file")

                documentPickerLauncher.launch(chooser)
            }
            // The ad request finishes asynchronously. When it succeeds, its callback replaces the
            // adapter with one that carries the ad.
            refreshAdForList(getString(R.string.admob_native_tools))
            // The ad normally has not arrived at this point, so an adapter without an ad is
            // installed first and the list can show at once.
            if (this@FilesList.nativeAd == null) {
                filesListAdapter = FilesListAdapter(
                    this@FilesList, filterFilesList, this@FilesList, type, this@FilesList.nativeAd
                )
                filesList.adapter = filesListAdapter
            }
            viewModel.allInternalFiles.observe(this@FilesList) {
                if (it != null) {
                    // Each delivery holds the whole list, so the rows are rebuilt from it.
                    filesListArray.clear()
                    filterFilesList.clear()
                    for (data in it) {
                        // Each entry is copied into a new PdfModel, so the list holds its own
                        // objects, each starting with the selected flag it was delivered with.
                        val model = PdfModel(
                            data.pdfName,
                            data.pdfPath,
                            data.type,
                            data.size,
                            data.lastModified,
                            data.selected
                        )
                        filesListArray.add(model)
                        filesListAdapter?.notifyDataSetChanged()
                    }
                    // fileKind holds the "fileName" extra read as a string: "WORD" selects Word
                    // MIME types, and any other value, including a missing extra, keeps PDFs only.
                    val fileKind = intent.getStringExtra("fileName")
                    // For example, a row typed "application/msword" passes the WORD branch, while
                    // "application/pdf" passes only the else branch.
                    if (fileKind == "WORD") {
                        val filterList =
                            filesListArray.filter {
                                it.type == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" || it.type == "application/msword" }
                        // filterFilesList was cleared at the start of this delivery, so this
                        // addAll replaces its contents rather than adding to the old ones.
                        filterFilesList.addAll(filterList)
                        filesListAdapter?.notifyDataSetChanged()
                    } else {
                        val filterList =
                            filesListArray.filter { it.type == "application/pdf" }
                        filterFilesList.addAll(filterList)
                        filesListAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // Reads the selection from the adapter's filesArrayList, not from this activity's own
            // lists.
            include4.done.setOnClickListener {
                val selectedFiles = arrayListOf<PdfModel>()
                var count = 0
                // map is used only for its side effects; its result is discarded. The selected
                // flags are reset while the chosen items are collected, and set again when too
                // few are chosen to merge.
                filesListAdapter?.filesArrayList?.map {
                    if (it.selected) {
                        ++count
                        selectedFiles.add(it)
                        it.selected = false
                    }
                }
                // With three rows selected, count is 3 and the three models go to ReorderScreen
                // under "PDF" with their flags cleared. With one selected, its flag is set again
                // and the toast shows. With none, only the toast shows.
                if (count > 1) {
                    startActivity(
                        Intent(this@FilesList, ReorderScreen::class.java).putParcelableArrayListExtra(
                            "PDF", selectedFiles
                        )
                    )
                    // Redraws the rows so the selection flags cleared above no longer show.
                    filesListAdapter?.notifyDataSetChanged()
                } else {
                    selectedFiles.forEach { it.selected = true }
                    Toast.makeText(
                        this@FilesList, "Select More Then 1 File For Merge", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Opens the tool for a tapped row, passing its pdfPath as "fileName". LOCK and UNLOCK share
     * LockUnlock and differ only in the "lockType" extra. Any other type, MERGE among them, does
     * nothing here, since merge rows are confirmed through the done button.
     */
    override fun itemOnClick(pdfModel: PdfModel, pos: Int, itemPosition: Int) {
        when (type) {
            ToolType.PDF -> {
                startActivity(
                    Intent(this, Converting::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("type", ToolType.PDF)
                )
            }

            ToolType.WORD -> {
                startActivity(
                    Intent(this, Converting::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("type", ToolType.WORD)
                )
            }

            ToolType.SPLIT -> {
                startActivity(
                    Intent(this, SplitPDF::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("type", ToolType.SPLIT)
                )
            }

            ToolType.ROTATE -> {
                startActivity(
                    Intent(this, RotatePDF::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("type", ToolType.ROTATE)
                )
            }

            ToolType.LOCK -> {
                startActivity(
                    Intent(this, LockUnlock::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("lockType", Constants.locked)
                )
            }

            ToolType.UNLOCK -> {
                startActivity(
                    Intent(this, LockUnlock::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("lockType", Constants.unlocked)
                )
            }

            ToolType.COMPRESS -> {
                startActivity(
                    Intent(this, Compress::class.java).putExtra("fileName", pdfModel.pdfPath)
                        .putExtra("type", ToolType.COMPRESS)
                )
            }

            else -> {}
        }
    }

    private fun setRecyclerView() {
        with(binding) {
            val layoutManager = LinearLayoutManager(this@FilesList, LinearLayoutManager.VERTICAL, false)
            filesList.layoutManager = layoutManager
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed. The Activity Result API requires registration before the activity reaches
     * STARTED.
     */
    private val documentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val uris = mutableListOf<String>()
                // A single pick arrives in data. Several picks arrive in clipData, with data null.
                data?.let {
                    val uri = it.data // Single file selected
                    if (uri != null) {
                        uris.add(uri.toString())
                        val pickedUri = uris[0].toUri()
                        // File(...).name keeps only the last path segment of the resolved name. A
                        // null name becomes the text "null" through toString.
                        val fileName = File(getFileNameByUri(this, pickedUri).toString()).name
                        // The content is copied before any screen starts, so the tool receives a
                        // plain file path rather than a content URI.
                        copyUriToExternalFilesDir(
                            this, uris[0].toUri(), fileName
                        )
                        // Each branch passes externalCacheDir plus the picked name. For example,
                        // "report.pdf" becomes "<externalCacheDir>/report.pdf". The screen and
                        // extras match those used in itemOnClick.
                        when (type) {
                            ToolType.PDF -> {
                                startActivity(
                                    Intent(
                                        this, Converting::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("type", ToolType.PDF)
                                )
                            }

                            ToolType.WORD -> {
                                startActivity(
                                    Intent(
                                        this, Converting::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("type", ToolType.WORD)
                                )
                            }

                            ToolType.SPLIT -> {
                                startActivity(
                                    Intent(
                                        this, SplitPDF::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("type", ToolType.SPLIT)
                                )
                            }

                            ToolType.ROTATE -> {
                                startActivity(
                                    Intent(
                                        this, RotatePDF::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("type", ToolType.ROTATE)
                                )
                            }

                            ToolType.LOCK -> {
                                startActivity(
                                    Intent(
                                        this, LockUnlock::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("lockType", Constants.locked)
                                )
                            }

                            ToolType.UNLOCK -> {
                                startActivity(
                                    Intent(
                                        this, LockUnlock::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("lockType", Constants.unlocked)
                                )
                            }

                            ToolType.COMPRESS -> {
                                startActivity(
                                    Intent(
                                        this, Compress::class.java
                                    ).putExtra("fileName", "${externalCacheDir.toString()}/$fileName")
                                        .putExtra("type", ToolType.COMPRESS)
                                )
                            }

                            else -> {}
                        }
                    } else {
                        // Each item is copied under its own name, and no tool screen is started
                        // for a multi-pick.
                        val clipData = data.clipData
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val uri = clipData.getItemAt(i).uri
                                uris.add(uri.toString())
                                Log.d("##MyData", uris.toString())
                                // uris was empty when this loop began, so uris[i] is the URI just
                                // added for item i.
                                val pickedUri = uris[i].toUri()
                                val fileName =
                                    File(getFileNameByUri(this, pickedUri).toString()).name
                                copyUriToExternalFilesDir(
                                    this, uris[i].toUri(), fileName
                                )
                            }
                        }
                    }
                }
            } else {
                // Any result other than RESULT_OK, such as a cancelled picker, ends here.
                this.showToast("Nothing is selected")
            }
        }

    /**
     * Declared on the binding so that filesList can be reached directly. For subscribed users
     * nothing loads, nativeAd stays null, and the ad-free adapter from onCreate remains.
     */
    fun FilesListActivityBinding.refreshAdForList(
        adId: String
    ) {
        if (!this@FilesList.isSubscribed()) {
            val builder = AdLoader.Builder(this@FilesList, adId)

            // Each loaded ad is stored and wrapped in a fresh adapter over the same
            // filterFilesList, so the rows already loaded stay in place.
            builder.forNativeAd { nativeAd ->
                this@FilesList.nativeAd = nativeAd
                filesListAdapter = FilesListAdapter(
                    this@FilesList,
                    filterFilesList,
                    this@FilesList,
                    type,
                    this@FilesList.nativeAd
                )
                filesList.adapter = filesListAdapter
            }
            // Video ads inside the native ad start muted.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            builder.withNativeAdOptions(adOptions)

            // A failed load is only logged, and the adapter already installed stays in use.
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("nativeAdError", adError.toString())
                }
            }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
