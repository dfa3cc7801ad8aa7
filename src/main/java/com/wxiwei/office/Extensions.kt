package com.wxiwei.office

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import java.io.File

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The display name the provider gives for the uri, or the uri's last path segment when it has none.
 */
fun getFileNameByUri(context: Context, uri: Uri): String {
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getString(0)?.let { return it }
        }
    }
    return uri.lastPathSegment ?: ""
}

/**
 * Copies the uri's content to externalCacheDir/fileName, where the callers read it.
 */
fun copyUriToExternalFilesDir(context: Context, uri: Uri, fileName: String) {
    copyUri(context, uri, File(context.externalCacheDir, fileName))
}

/**
 * Copies a cropped image to externalCacheDir/cropped_file/fileName.
 */
fun copyUriForCroping(context: Context, uri: Uri, fileName: String) {
    copyUri(context, uri, File(File(context.externalCacheDir, "cropped_file"), fileName))
}

private fun copyUri(context: Context, uri: Uri, target: File) {
    target.parentFile?.mkdirs()
    context.contentResolver.openInputStream(uri)?.use { input ->
        target.outputStream().use { input.copyTo(it) }
    }
}
