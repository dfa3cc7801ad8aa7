package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivityReorderScreenBinding
import com.pelveno.word.converter.pdftodoc.convert.databinding.ReorderitemlayoutBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.Coroutines
import com.pelveno.word.converter.pdftodoc.convert.extentions.mergePdfFiles
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel

/**
 * Orders the PDFs picked in FilesList (extra "PDF"): a row's reorder button moves it up one
 * place, remove drops it. Done merges them on the device, in the order shown, into
 * PdfMerge/Merge_<ms>.pdf and opens the saved files on the Merge tab.
 */
class ReorderScreen : AppCompatActivity() {
    private lateinit var binding: ActivityReorderScreenBinding
    private var pdfList = ArrayList<PdfModel>()
    private var isMerging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReorderScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshAd(
            this,
            binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_medium_ad,
            binding.adFrameLayoutLoad.adFrame,
            binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_native_tools)
        )

        pdfList = intent.getParcelableArrayListExtra<PdfModel>("PDF") ?: ArrayList()

        binding.header.heading.text = getString(R.string.merge_pdf)
        binding.header.selectFile.visibility = View.GONE
        binding.header.back.setOnClickListener {
            onBackPressed()
        }
        binding.header.done.setOnClickListener {
            merge()
        }
        binding.progressBar.visibility = View.GONE
        binding.recyclerviews.layoutManager = LinearLayoutManager(this)
        binding.recyclerviews.adapter = ReorderAdapter()
    }

    private fun merge() {
        if (isMerging) return
        if (pdfList.size < 2) {
            showToast("Select More Then 1 File For Merge")
            return
        }
        isMerging = true
        binding.progressBar.visibility = View.VISIBLE
        val files = pdfList.toList()
        Coroutines.ioThenMain({ mergePdfFiles(files) }) {
            binding.progressBar.visibility = View.GONE
            Constants.isConvertedListOpen = true
            Constants.selectedTab = Constants.merge
            showAdAndGo {
                startActivity(Intent(this, ConvertedActivity::class.java))
                finish()
                showToast("Saved....")
            }
        }
    }

    private inner class ReorderAdapter : RecyclerView.Adapter<ReorderAdapter.Holder>() {

        inner class Holder(val row: ReorderitemlayoutBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ReorderitemlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = pdfList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.row.pdfName.text = pdfList[position].pdfName
            holder.row.reorder.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos > 0) {
                    pdfList.add(pos - 1, pdfList.removeAt(pos))
                    notifyItemMoved(pos, pos - 1)
                }
            }
            holder.row.remove.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    pdfList.removeAt(pos)
                    notifyItemRemoved(pos)
                }
            }
        }
    }
}
