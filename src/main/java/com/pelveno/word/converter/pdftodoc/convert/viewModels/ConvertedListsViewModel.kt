/*
 * Exposes file listings to observers through two LiveData fields, each filled by passing a
 * FileRepository call to Coroutines.ioThenMain and storing its result in the second lambda.
 * getFiles and getAllConvertedFiles fill allFiles, getAllFromInternal fills allInternalFiles, and
 * onCleared cancels the stored job.
 */
package com.pelveno.word.converter.pdftodoc.convert.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Coroutines
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import java.io.File
import kotlinx.coroutines.Job

class ConvertedListsViewModel(private val repository: FileRepository):ViewModel() {
    /**
     * getFiles and getAllConvertedFiles both post here, so whichever finishes last decides what observers
     * see.
     */
    private val _all = MutableLiveData<Array<File>?>()
    val allFiles :LiveData<Array<File>?>
    get() = _all

    private val _allInternalFiles = MutableLiveData<ArrayList<PdfModel>?>()
    val allInternalFiles :LiveData<ArrayList<PdfModel>?>
        get() = _allInternalFiles
    /**
     * Each fetch overwrites this, so onCleared cancels only the most recently started job.
     */
    private var job:Job?=null

    fun getFiles(type: ToolType){
        job = Coroutines.ioThenMain (
                {repository.getList(type)},
                {
                    // Assigning value rather than posting requires this lambda to run on the main
                    // thread.
                    _all.value = it
                }
        )
    }
    fun getAllConvertedFiles(){
        job = Coroutines.ioThenMain (
                {repository.getAllList()},
                {
                    // Converting to an array lets the merged list share the LiveData type used for
                    // one tool's listing.
                    _all.value = it?.toTypedArray()
                }
        )
    }
    fun getAllFromInternal(){
        job = Coroutines.ioThenMain(
                {
                    repository.getAllFiles()
                },
                {
                    _allInternalFiles.value = it
                }
        )
    }


    override fun onCleared() {
        super.onCleared()
        job?.run {
            cancel()
        }
    }
}
