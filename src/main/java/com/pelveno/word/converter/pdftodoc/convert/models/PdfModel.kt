/*
 * Parcelable record describing a file by name, path, type, size and modification time, all
 * Strings; only name, path and selected can be reassigned.
 */
package com.pelveno.word.converter.pdftodoc.convert.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PdfModel(
    var pdfName: String,
    var pdfPath: String,
    val type: String,
    val size: String,
    val lastModified: String,
    var selected: Boolean
):Parcelable
