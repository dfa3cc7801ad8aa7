/*
 * Lists saved files for one tool in a RecyclerView, chosen by the name of the ConvertedNavModel
 * passed under the "type" argument. A ConvertedListsViewModel, built through the ListViewModel
 * factory over a FileRepository, is told which files to load. Its allFiles LiveData refills
 * itemList, which the ListAdapter displays. Tapping a row stores the file and its position, then
 * opens a BottomSheetFragment that calls back through BottomInterface. refresh and refreshRename
 * then change itemList at that stored position.
 */
package com.pelveno.word.converter.pdftodoc.convert.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelveno.word.converter.pdftodoc.convert.adapter.ListAdapter
import com.pelveno.word.converter.pdftodoc.convert.databinding.ConvertedListsFragmentBinding
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.interfaces.BottomInterface
import com.pelveno.word.converter.pdftodoc.convert.interfaces.ListInterface
import com.pelveno.word.converter.pdftodoc.convert.models.ConvertedNavModel
import com.pelveno.word.converter.pdftodoc.convert.ui.BottomSheetFragment
import com.pelveno.word.converter.pdftodoc.convert.viewModels.ConvertedListsViewModel
import com.pelveno.word.converter.pdftodoc.convert.viewModels.FileRepository
import com.pelveno.word.converter.pdftodoc.convert.viewModels.ListViewModel

import java.io.File

class ConvertedListsFragment : Fragment(), BottomInterface {

    /**
     * Set in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ConvertedListsFragmentBinding
    private val binding: ConvertedListsFragmentBinding
        get() = _binding
    private lateinit var viewModel: ConvertedListsViewModel
    private lateinit var factory: ListViewModel
    /**
     * Given to ListAdapter, and every change below is followed by a notify call on the adapter.
     */
    private val itemList = ArrayList<File>()
    var listAdapter: ListAdapter? = null
    /**
     * Index of the last tapped row, read by refresh and refreshRename. It stays 0 until a row is
     * tapped.
     */
    var selectedFilePos: Int = 0
    var filepath: File? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ConvertedListsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onActivityCreated runs before onResume, so viewModel is set by now. The size prints null
        // until allFiles holds a list.
        Log.e("files_", "${viewModel.allFiles.value?.size} - ")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing bundle or key leaves type null, which falls to the else branch below.
        val type = arguments?.getParcelable<ConvertedNavModel>("type")


        factory = ListViewModel(FileRepository(requireContext()))
        // Scoped to this fragment, so each tab page gets its own view model instance.
        viewModel =
            ViewModelProvider(this, factory).get(ConvertedListsViewModel::class.java)

        // Example: with no "type" argument, type?.name is null, so the else branch loads
        // ToolType.PDF. "All" is the only name that uses getAllConvertedFiles.
        when (type?.name) {
            "PDF" -> {
                viewModel.getFiles(ToolType.WORD)
            }
            "Word" -> {
                viewModel.getFiles(ToolType.PDF)
            }
            "Compress" -> {
                viewModel.getFiles(ToolType.COMPRESS)
            }
            "Split" -> {
                viewModel.getFiles(ToolType.SPLIT)
            }
            "Rotate" -> {
                viewModel.getFiles(ToolType.ROTATE)
            }
            "Merge" -> {
                viewModel.getFiles(ToolType.MERGE)
            }
            "Lock" -> {
                viewModel.getFiles(ToolType.LOCK)
            }
            "Unlock" -> {
                viewModel.getFiles(ToolType.UNLOCK)
            }
            "Scanner" -> {
                viewModel.getFiles(ToolType.SCANNER)
            }
            "All" -> {
                viewModel.getAllConvertedFiles()
            }
            else -> {
                viewModel.getFiles(ToolType.PDF)
            }
        }


        binding.pdfList.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,
            false)


        listAdapter =
            ListAdapter(requireContext(), itemList, object :
                ListInterface {
                // Remembers the tapped file and row so the bottom sheet's callbacks know which
                // entry to change. The sheet gets the full path under "fileName".
                override fun item(file: File, pos: Int) {
                    filepath = file
                    selectedFilePos = pos
                    val bottomSheetFragment = BottomSheetFragment()
                    // This fragment is the BottomInterface, so the sheet's actions land in refresh
                    // or refreshRename.
                    bottomSheetFragment.setBottomInterface(this@ConvertedListsFragment)
                    val bundle = Bundle()
                    bundle.putString("fileName", file.path)
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(parentFragmentManager, "bottom")
                    Log.e("name_", file.name)
                }
            })

        binding.pdfList.adapter = listAdapter


        // Each emission replaces itemList's contents. noFiles is shown for an empty or null list
        // and hidden otherwise.
        viewModel.allFiles.observe(viewLifecycleOwner, Observer {
            // Only a non-null list replaces the rows. A null emission leaves the old rows in place
            // and makes noFiles visible.
            if (it != null) {
                itemList.clear()
                listAdapter?.notifyDataSetChanged()
                for (pdf in it) {
                    Log.e("name_", "size_${pdf.name}")
                    itemList.add(pdf)

                    // The adapter is notified after every add, so an emission of 3 files gives 4
                    // full refreshes, counting the one after clear.
                    listAdapter?.notifyDataSetChanged()
                }

                if (it.isEmpty()) {
                    binding.noFiles.visibility = View.VISIBLE
                } else {
                    binding.noFiles.visibility = View.GONE
                }
            } else {
                binding.noFiles.visibility = View.VISIBLE
            }
        })


    }

    /**
     * selectedFilePos must still point at the tapped file. removeAt throws
     * IndexOutOfBoundsException if the list has shrunk below that index since the tap.
     */
    override fun refresh() {
        itemList.removeAt(selectedFilePos)
        listAdapter?.notifyItemRemoved(selectedFilePos)
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Like refresh, this relies on selectedFilePos being a valid index from the last row tap.
     */
    override fun refreshRename(file: File) {
        // The row's File is replaced by the renamed one, then redrawn.
        itemList[selectedFilePos] = file
        listAdapter?.notifyItemChanged(selectedFilePos)
        listAdapter?.notifyDataSetChanged()
    }


}
