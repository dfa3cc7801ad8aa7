/*
 * Lists PDF, DOC and DOCX files by querying MediaStore's external files for their MIME types. Each
 * row becomes a PdfModel holding the file name, path, MIME type, readable size and raw modified
 * value. getAllFilesFromDevice clears the single shared pdfListData, fills it through getFilePaths
 * and returns it. Every caller receives that same list instance, so a later scan replaces the
 * contents an earlier caller still holds.
 */
package com.pelveno.word.converter.pdftodoc.convert.utils

import android.content.Context
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import java.text.DecimalFormat

class UtilsPaths {

    companion object {
        /**
         * The one list shared by all scans. It is cleared at the start of each scan, never copied.
         */
        private val pdfListData = ArrayList<PdfModel>()

        /**
         * Binary units: 1 KB is 1024 bytes and 1 MB is 1024 KB.
         */
        private const val K = 1024L
        private const val M = K * 1024L
        private const val G = M * 1024L
        private const val T = G * 1024L
        /**
         * Picks the largest unit the size reaches, for example 1536 gives "1.5 KB". Zero matches
         * no divider and gives "0 B". Negative sizes throw.
         */
        private fun convertSize(value: Long): String? {
            var result: String? = null
            val dividers = longArrayOf(T, G, M, K, 1)
            val units = arrayOf("TB", "GB", "MB", "KB", "B")
            if (value < 0) throw IllegalArgumentException("Invalid file size: $value")
            for (i in dividers.indices) {
                val divider = dividers[i]
                if (value >= divider) {
                    result = format(value, divider, units[i])
                    break
                }
            }
            // Only a value of 0 leaves result null, since any positive value matches divider 1.
            return result ?: format(value, 1, units.last())
        }

        /**
         * The "#,##0.#" pattern groups thousands and keeps at most one decimal. For example, 1500
         * bytes gives 1500/1024 = 1.46, formatted as "1.5 KB". A divider of 1 skips the division.
         */
        private fun format(value: Long, divider: Long, unit: String): String {
            val result = if (divider > 1) value.toDouble() / divider.toDouble() else value.toDouble()
            return DecimalFormat("#,##0.#").format(result).toString() + " " + unit
        }

        /**
         * Clears the list, runs the query and returns the shared list filled with matches.
         */
        fun getAllFilesFromDevice(context: Context, type: String): ArrayList<PdfModel> {
            pdfListData.clear()
            getFilePaths(context)
            return pdfListData
        }

        private fun getFilePaths(context: Context) {
            pdfListData.clear()
            // The MIME strings come from the platform extension map and are used as the query's
            // arguments.
            val mimeTypPdf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
            val mimeTypeDoc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
            val mimeTypeDocx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")

            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
            )

            // There are three placeholders, filled in order by the pdf, doc and docx MIME types.
            val selection =
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
            val selectionArgs = arrayOf(
                mimeTypPdf,
                mimeTypeDoc,
                mimeTypeDocx
            )
            // The !! turns a null cursor from the resolver into a NullPointerException.
            val cursor = context.contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null,
            )!!

            // use closes the cursor even if reading a row throws.
            cursor.use { cursor ->

                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimeTypeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val lastModifiedColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(pathColumn)
                    // The name is the text after the last '/'. For example,
                    // "/storage/emulated/0/Download/a.pdf" gives "a.pdf". A path with no slash is
                    // kept whole, because lastIndexOf returns -1.
                    val name = path.substring(path.lastIndexOf("/") + 1)
                    val mimeType = cursor.getString(mimeTypeColumn)
                    // The modified value is kept as the raw column string, not formatted.
                    val lastModified = cursor.getString(lastModifiedColumn)
                    // An unreadable size is shown as empty text.
                    val size = try {
                        // A null or non-numeric size makes toLong throw. The catch turns that into
                        // empty text.
                        convertSize(cursor.getString(sizeColumn).toLong())
                    } catch (e: Exception) {
                        ""
                    }.toString()
                    val listItem = PdfModel(name, path, mimeType, size, lastModified, false)
                    pdfListData.add(listItem)
                }
            }
        }
    }



}
