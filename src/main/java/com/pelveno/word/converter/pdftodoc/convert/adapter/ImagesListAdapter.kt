/*
 * Shows image paths loaded through Glide, each row with an edit and a remove button. Edit reports
 * the path and its bound position to the CropListener. Remove deletes the path from imagesList in
 * place and redraws the whole list.
 */
package com.pelveno.word.converter.pdftodoc.convert.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelveno.word.converter.pdftodoc.convert.databinding.ImageItemBinding
import java.util.ArrayList

class ImagesListAdapter(
    val context: Activity,
    var imagesList: ArrayList<String>,
    val listener: CropListener
): RecyclerView.Adapter<ImagesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.loadData(imagesList[position], position)
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    inner class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun loadData(path: String, position: Int) {
            // Clips the picture to the view's outline, so a rounded background shape also rounds
            // the image.
            binding.imageResult.clipToOutline = true


            // Disk and memory caching are both off, so an image changed at the same path is read
            // again from storage on every bind.
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .into(binding.imageResult)



            // The position is captured at bind time and stays current because every removal
            // triggers a full rebind.
            binding.edit.setOnClickListener {
                listener.onCropClick(path, position)
            }
            binding.removeImage.setOnClickListener {
                // Uses the position at click time. The full rebind after removal refreshes the
                // captured positions of all rows; until it runs a row has no position, and a tap
                // then removes nothing.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                imagesList.removeAt(adapterPosition)
                notifyItemChanged(adapterPosition)

                notifyDataSetChanged()
            }


        }
    }

    /**
     * Implemented by the host screen to handle a crop request for one image.
     */
    interface CropListener {
        fun onCropClick(path: String, position: Int)

    }
}
