/*
 * Binds one Context to DataReader so callers such as ConvertedListsViewModel can request listings
 * without passing it; each method forwards to the matching DataReader call.
 */
package com.pelveno.word.converter.pdftodoc.convert.viewModels

import android.content.Context
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import java.io.File

class FileRepository(private val context: Context):DataReader() {
    suspend fun getList (type:ToolType):Array<File>?{
        return readFiles(context,type)
    }
    suspend fun getAllList(): ArrayList<File> {
        return readAllFile(context)
    }
    fun getAllFiles():ArrayList<PdfModel>{
        return getAllFilesFromInternal(context)
    }
}
