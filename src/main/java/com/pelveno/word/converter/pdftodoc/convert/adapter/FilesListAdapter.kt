/*
 * Shows PdfModel files in a RecyclerView, each row with a name, a type icon, a checkbox in merge
 * mode and, outside merge mode, an optional native ad. Each row is filled by ViewHolder.loadData,
 * which reads type, unifiedNativeAd and filesArrayList from the adapter. Row taps go to
 * onItemClick, and checkbox taps flip the model's selected flag and rebind every row so the
 * checkbox images follow the list.
 */
package com.pelveno.word.converter.pdftodoc.convert.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.populateUnifiedNativeAdView
import com.pelveno.word.converter.pdftodoc.convert.databinding.ListItemBinding
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.interfaces.RecycleItemOnClick
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import java.util.ArrayList

class FilesListAdapter(
    private val context: Activity,
    var filesArrayList: ArrayList<PdfModel>,
    recycleItemOnClick: RecycleItemOnClick,
    val type: ToolType?,
    private var unifiedNativeAd: NativeAd?
) : RecyclerView.Adapter<FilesListAdapter.ViewHolder>() {

    /**
     * The stable ids come from getItemId, which returns the row position, so they only match rows
     * while nothing is inserted, removed or reordered.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Each click listener reads this property when tapped, so replacing it redirects taps on rows
     * that are already bound.
     */
    var onItemClick: RecycleItemOnClick = recycleItemOnClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadData(filesArrayList[position])

    }

    override fun getItemCount(): Int {
        return filesArrayList.size
    }

    /**
     * The base implementation falls through to the two-argument bind, so any payload update
     * rebinds the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position has its own view type, so a holder is only reused for the same position, and
     * the ad rows at 0 and 3 are never recycled into other rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadData(file: PdfModel) {
            val pdfName = file.pdfName

            // In merge mode the ad views are not touched at all.
            if (type == ToolType.MERGE) {
                binding.checkBox.visibility = View.VISIBLE

            } else {
                binding.checkBox.visibility = View.GONE
                // The native ad is shown only on the first and fourth rows
                if (adapterPosition == 0 ||adapterPosition==3 ){
                    if (unifiedNativeAd != null) {
                        binding.adHolder.visibility = View.VISIBLE
                        binding.adHolderCard.visibility = View.VISIBLE

                        // A new ad view is inflated on each bind of rows 0 and 3 and filled from
                        // the same NativeAd.
                        val adView: NativeAdView = context.layoutInflater
                                .inflate(R.layout.native_ad_new_small_design, null, false) as NativeAdView
                        populateUnifiedNativeAdView(unifiedNativeAd!!, adView)
                        // Clearing first leaves a single ad view in the holder when the row is
                        // bound again.
                        binding.adHolder.removeAllViews()
                        binding.adHolder.addView(adView)

                    } else {
                        binding.adHolder.visibility = View.GONE
                        binding.adHolderCard.visibility = View.GONE

                        binding.adHolder.removeAllViews()
                    }
                } else {
                    binding.adHolder.visibility = View.GONE
                    binding.adHolderCard.visibility = View.GONE

                    binding.adHolder.removeAllViews()
                }
            }
            // The flag is read through adapterPosition, which during a normal bind points at the
            // same entry as file.
            if (filesArrayList[adapterPosition].selected) {
                binding.checkBox.setImageResource(R.drawable.ic_checked_red)
            } else {
                binding.checkBox.setImageResource(R.drawable.ic_uncheck)
            }

            binding.name.text = pdfName

            // The last character of the name picks the icon. A name ending in "f" or "F", such as
            // "a.pdf", keeps the layout's default image; any other name gets the Word icon. An
            // empty name throws here.
            when (pdfName.substring(pdfName.length - 1).lowercase()) {
                "f" -> {
                }
                else -> {
                    binding.image.setImageResource(R.drawable.ic_word_for_list)
                }
            }

            binding.item.setOnClickListener {
                // The second argument is always 0; the position is the one at tap time.
                onItemClick.itemOnClick(file, 0, adapterPosition)
            }
            // The checked image is set before the flag is toggled, but notifyDataSetChanged
            // rebinds every row and the rebind sets the image from the new flag, so a second tap
            // shows unchecked.
            binding.checkBox.setOnClickListener {
                binding.checkBox.setImageResource(R.drawable.ic_checked_red)
                file.selected = !file.selected
                notifyDataSetChanged()
            }
        }
    }
}
