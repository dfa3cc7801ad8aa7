/*
 * Reads converted output from disk. readFiles lists one tool's storage directory, and readAllFile
 * merges those listings across nine tool types. getAllFilesFromInternal hands off to UtilsPaths
 * for a device scan returned as PdfModel entries. Callers supply the Context on each call.
 */
package com.pelveno.word.converter.pdftodoc.convert.viewModels

import android.content.Context
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.getStorage
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import com.pelveno.word.converter.pdftodoc.convert.utils.UtilsPaths
import java.io.File

 abstract class DataReader {


     suspend fun readFiles(context: Context, type: ToolType): Array<File>?{
        val pathStorage = context.getStorage(type)
        // listFiles returns null when the path is not a directory or cannot be read, so callers
        // must handle null.
        return File(pathStorage).listFiles()
    }
    suspend fun readAllFile(context: Context):ArrayList<File>{
        val list = ArrayList<File>()
        // The order is fixed, WORD first and SCANNER last. A null listing is skipped, so the
        // result is never null and may be empty.
        readFiles(context,ToolType.WORD)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.PDF)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.COMPRESS)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.SPLIT)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.ROTATE)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.MERGE)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.LOCK)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.UNLOCK)?.let { list.addAll(it.toList()) }
        readFiles(context,ToolType.SCANNER)?.let { list.addAll(it.toList()) }
        return list

    }
     fun getAllFilesFromInternal(context: Context):ArrayList<PdfModel>{
         return UtilsPaths.getAllFilesFromDevice(context,"")
     }
}
