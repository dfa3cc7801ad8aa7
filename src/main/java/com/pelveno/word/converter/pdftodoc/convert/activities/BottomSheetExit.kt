/*
 * Bottom sheet shown on exit that fills its include4 area with a native ad and closes the app when
 * exit is tapped. The binding is set in onCreateView and read in onViewCreated, which runs after
 * it.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.databinding.FragmentBottomSheetExitBinding

class BottomSheetExit : BottomSheetDialogFragment() {


    private var prefix = false
    private lateinit var binding: FragmentBottomSheetExitBinding

    companion object {
        private var adCounter = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the process-wide VM policy with one built from an empty builder, which detects
        // nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        binding = FragmentBottomSheetExitBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshAd(
            requireActivity(),
            binding.include4.shimmerContainerSetting,
            R.layout.native_ads_for_index,
            binding.include4.adFrame,
            binding.include4.adFrameLayout,
            resources.getString(R.string.admob_native_main)
        )

        binding.exit.setOnClickListener{
            // finishAffinity finishes the host activity and every activity below it in the same
            // task that shares its affinity.
            requireActivity().finishAffinity()
        }
    }
}
