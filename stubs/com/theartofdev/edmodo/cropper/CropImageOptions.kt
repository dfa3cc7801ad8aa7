// Stand-in for the Android Image Cropper library, which no registry here serves: the options the
// callers set (rotation allowed, guidelines shown).
package com.theartofdev.edmodo.cropper

import android.os.Parcel
import android.os.Parcelable

class CropImageOptions() : Parcelable {
    var allowRotation = false
    var guidelines = CropImageView.Guidelines.ON_TOUCH

    private constructor(source: Parcel) : this() {
        allowRotation = source.readInt() == 1
        guidelines = CropImageView.Guidelines.valueOf(source.readString()!!)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (allowRotation) 1 else 0)
        dest.writeString(guidelines.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropImageOptions> {
            override fun createFromParcel(source: Parcel) = CropImageOptions(source)

            override fun newArray(size: Int) = arrayOfNulls<CropImageOptions>(size)
        }
    }
}
