/*
 * Shows a bottom sheet of actions for one document file, whose path arrives in the "fileName"
 * argument. Once the activity is created, it reads that path, shows the file's name and size,
 * decides from the name whether the file is Word or PDF, and shows or hides the tool buttons to
 * match. Each button opens or shares the file, or starts a tool activity with the absolute path in
 * the "fileName" extra. Most tools start inside the block handed to showAdWithCounter, after the
 * sheet is dismissed. Rename and delete change the file on disk and report back through the
 * optional BottomInterface that the caller sets with setBottomInterface.
 */
package com.pelveno.word.converter.pdftodoc.convert.ui

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.activities.Compress
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.activities.LockUnlock
import com.pelveno.word.converter.pdftodoc.convert.activities.MergePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SplitPDF
import com.pelveno.word.converter.pdftodoc.convert.activities.ViewPDF
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdWithCounter
import com.pelveno.word.converter.pdftodoc.convert.databinding.FragmentBottomSheetBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.DeleteDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.RenameDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.openWordFile
import com.pelveno.word.converter.pdftodoc.convert.extentions.openWordFileInOtherApp
import com.pelveno.word.converter.pdftodoc.convert.extentions.shareFile
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.interfaces.BottomInterface
import com.wxiwei.office.beGone
import com.wxiwei.office.beVisible
import java.io.File

class BottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. Any use before that throws, because the field is lateinit.
     */
    private lateinit var binding: FragmentBottomSheetBinding
    /**
     * Stays null unless setBottomInterface is called. Rename and delete still change the file on
     * disk, but the caller's list is not told.
     */
    private var bottomInterface: BottomInterface? = null
    /**
     * Computed in onActivityCreated and read later by every click listener, so it must be set
     * before any button can be pressed.
     */
    private var isWordFile = false

    /**
     * This is a plain field, not saved in the arguments, so a fragment recreated by the system
     * comes back without it.
     */
    fun setBottomInterface(mBottomInterface: BottomInterface) {
        this.bottomInterface = mBottomInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Installs a VM policy with no detections enabled. This replaces the process-wide
        // StrictMode VM policy, not just this fragment's, and it runs again each time the view is
        // created.
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // Inflates without the container, and binding.root becomes the sheet's content view.
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * All setup lives here rather than in onViewCreated because it runs after onCreateView, so
     * binding is ready to use.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The caller must put the path under "fileName" in the arguments Bundle. If it is missing,
        // the !! throws a NullPointerException.
        val filePath: String = arguments?.getString(
            "fileName"
        )!!

        val file = File(filePath)
        binding.name.text = file.name

        // The extension check looks only at the last character, in either case: "report.pdf" and
        // "REPORT.PDF" end in "f" and are treated as PDFs, while "notes.docx" ends in "x" and is
        // treated as Word. Any name not ending in "f" takes the Word path, and an empty name makes
        // substring(-1) throw.
        isWordFile = !file.name.substring(file.name.length - 1).equals("f", ignoreCase = true)

        // Integer division rounds the size down to whole KB. A 1500-byte file shows 1, and a file
        // under 1024 bytes, or one that does not exist, shows 0.
        binding.size.text = getString(R.string.fileSize, file.length() / 1024)

        // In Word mode every tool button is hidden. In PDF mode all are shown except mergePDF and
        // mergeImage, which stay hidden in both branches.
        if (isWordFile) {
            binding.image.setImageResource(R.drawable.ic_word_for_list)
            binding.convert.beGone()
            binding.mergePDF.beGone()
            binding.compress.beGone()
            binding.splitPDF.beGone()
            binding.rotatePDF.beGone()
            binding.lockPDF.beGone()
            binding.unlockPDF.beGone()
            binding.convertImage.beGone()
            binding.mergeImage.beGone()
            binding.compressImage.beGone()
            binding.splitImage.beGone()
            binding.lockImage.beGone()
            binding.unLockImage.beGone()
            binding.rotateImage.beGone()
        } else {
            binding.convert.beVisible()
            binding.mergePDF.beGone()
            binding.compress.beVisible()
            binding.splitPDF.beVisible()
            binding.rotatePDF.beVisible()
            binding.lockPDF.beVisible()
            binding.unlockPDF.beVisible()
            binding.convertImage.beVisible()
            binding.mergeImage.beGone()
            binding.compressImage.beVisible()
            binding.splitImage.beVisible()
            binding.lockImage.beVisible()
            binding.unLockImage.beVisible()
            binding.rotateImage.beVisible()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // Unlike open, this leaves the sheet showing while the other app is chosen.
        binding.openWithOther.setOnClickListener {
            requireActivity().openWordFileInOtherApp(
                file.absolutePath,
                file.name
            )
        }

        // The sheet closes before the viewer starts. Word files open through openWordFile, and
        // anything else opens in the ViewPDF activity.
        binding.open.setOnClickListener {
            dismiss()
            if (isWordFile) {
                requireActivity().openWordFile(file.absolutePath, file.name)
            } else {
                val intent = Intent(requireContext(), ViewPDF::class.java)
                intent.putExtra("fileName", file.absolutePath)
                requireContext().startActivity(intent)
            }
        }

        binding.convert.setOnClickListener {
            showAdWithCounter(this) {
                dismiss()
                val intent = Intent(requireContext(), Converting::class.java)
                // The tool type follows the same last-character test, so Converting gets
                // ToolType.WORD for any name not ending in "f".
                intent.putExtra("type", if (isWordFile) ToolType.WORD else ToolType.PDF)
                intent.putExtra("fileName", file.absolutePath)
                requireContext().startActivity(intent)
            }
        }

        binding.share.setOnClickListener {
            dismiss()
            // The same WORD or PDF choice is passed to shareFile.
            requireContext().shareFile(file, if (isWordFile) ToolType.WORD else ToolType.PDF)
        }

        binding.rename.setOnClickListener {
            // The dialog is prefilled with the name without its extension, which matches what the
            // callback below expects.
            RenameDialog(requireContext(), file.nameWithoutExtension, object :
                RenameDialog.NewName {
                override fun name(name: String) {
                    // The original extension is kept, so the dialog supplies only the base name:
                    // "a.pdf" renamed to "b" becomes "b.pdf". A name already taken is refused, so
                    // no file is replaced; the row changes only when renameTo succeeds.
                    val renamed = File(file.parent + "/" + name + "." + file.extension)
                    if (!renamed.exists() && file.renameTo(renamed))
                        bottomInterface?.refreshRename(renamed)
                    dismiss()
                }
            }).show()
        }

        binding.delete.setOnClickListener {
            DeleteDialog(requireContext(), file.name, object :
                DeleteDialog.OnDelete {
                override fun delete() {
                    // A file that could not be deleted keeps its row, with no "File Deleted" toast.
                    if (file.delete()) {
                        requireContext().showToast("File Deleted")
                        bottomInterface?.refresh()
                    }
                    dismiss()
                }

            }).show()
        }

        binding.compress.setOnClickListener {
            // The buttons are already hidden in Word mode, and this check also stops a click from
            // sending a Word file to a PDF tool. The same guard repeats for split, rotate, merge
            // and lockUnlock.
            if(isWordFile) requireContext().showToast("Not Supported")
            else {
                // The dismiss and the launch both sit inside the block given to showAdWithCounter,
                // so they happen only when that helper runs the block.
                showAdWithCounter(this) {
                    dismiss()
                    val intent = Intent(requireContext(), Compress::class.java)
                    intent.putExtra("fileName", file.absolutePath)
                    requireContext().startActivity(intent)
                }
            }
        }

        binding.splitPDF.setOnClickListener {
            if(isWordFile) requireContext().showToast("Not Supported")
            else {
                showAdWithCounter(this) {
                    dismiss()
                    val intent = Intent(requireContext(), SplitPDF::class.java)
                    intent.putExtra("fileName", file.absolutePath)
                    requireContext().startActivity(intent)
                }
            }
        }

        binding.rotatePDF.setOnClickListener {
            if(isWordFile) requireContext().showToast("Not Supported")
            else {
                showAdWithCounter(this) {
                    dismiss()
                    val intent = Intent(requireContext(), RotatePDF::class.java)
                    intent.putExtra("fileName", file.absolutePath)
                    requireContext().startActivity(intent)
                }
            }
        }

        binding.mergePDF.setOnClickListener {
            if(isWordFile) requireContext().showToast("Not Supported")
            else {
                showAdWithCounter(this) {
                    dismiss()
                    val intent = Intent(requireContext(), MergePDF::class.java)
                    intent.putExtra("fileName", file.absolutePath)
                    requireContext().startActivity(intent)
                }
            }
        }

        // Lock and unlock share one helper and differ only in the Constants value passed as
        // lockType.
        binding.lockPDF.setOnClickListener {
            lockUnlock(file, Constants.locked)
        }

        binding.unlockPDF.setOnClickListener {
            lockUnlock(file, Constants.unlocked)
        }

    }

    /**
     * The lockType value goes to LockUnlock as an Int extra next to the path, and that activity
     * uses it to choose between locking and unlocking.
     */
    private fun lockUnlock(file: File, lockType: Int) {
        if(isWordFile) requireContext().showToast("Not Supported")
        else {
            showAdWithCounter(this) {
                dismiss()
                val intent = Intent(requireContext(), LockUnlock::class.java)
                intent.putExtra("fileName", file.absolutePath)
                intent.putExtra("lockType", lockType)
                requireContext().startActivity(intent)
            }
        }
    }

}
