/*
 * Supplies a pager with one ConvertedListsFragment per entry in Constants.allData, copying the
 * entry at each position into the fragment's arguments. Only the visible page is resumed, and
 * off-screen pages may be destroyed and rebuilt later through getItem.
 */
package com.pelveno.word.converter.pdftodoc.convert.adapter

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedListsFragment

class ConvertedListAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return Constants.allData.size
    }

    override fun getItem(position: Int): Fragment {

        val fragment = ConvertedListsFragment()
        val bundle = Bundle()
        Log.e("test_","${position} = ")
        bundle.apply {
            // The title is one-based: position 0 with name "PDF" yields "1 PDF".
            putString("ARG_OBJECT", "${position + 1} " + Constants.allData[position].name)
            putParcelable("type", Constants.allData[position])
        }

        fragment.arguments = bundle

        return fragment
    }
}
