/*
 * Lists File objects by name, picks an icon from the last letter of each name, and reports row
 * taps to listInterface with the file and its bound position. The list is held by reference and
 * never changed here, so any change the caller makes needs a notify call before the rows update.
 */
package com.pelveno.word.converter.pdftodoc.convert.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.databinding.ListItemBinding
import com.pelveno.word.converter.pdftodoc.convert.interfaces.ListInterface
import java.io.File
import java.util.ArrayList

class ListAdapter(
    private val context: Context,
    private val filesArrayList: ArrayList<File>,
    var listInterface: ListInterface
): RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    init {
        // The ids are row positions, as returned by getItemId, so they stay valid only while the
        // list order holds.
        setHasStableIds(true)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.loadData(filesArrayList[position],position)


    }

    override fun getItemCount(): Int {
        return filesArrayList.size
    }

    /**
     * This falls through to the two-argument bind, so a payload update rebinds the whole row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * One view type per position, so a holder is never shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(private val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun loadData(file: File, position: Int) {
            val name = file.name
            binding.name.text = name
            // Names ending in "f" or "F" keep the layout's default image; all others get the Word
            // icon. An empty name throws here.
            when (name.substring(name.length - 1).lowercase()) {
                "f" -> {
                }
                else -> {
                    binding.image.setImageResource(R.drawable.ic_word_for_list)
                }
            }
            binding.item.setOnClickListener {
                // The position was captured at bind time and changes only when the row is bound
                // again.
                listInterface.item(file, position)
            }
        }
    }
}
