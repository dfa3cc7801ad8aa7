/*
 * Parcelable holder of a nullable name and a String list that defaults to a new empty ArrayList.
 */
package com.pelveno.word.converter.pdftodoc.convert.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConvertedNavModel(val name:String?,val filesList: ArrayList<String> = ArrayList()):Parcelable
