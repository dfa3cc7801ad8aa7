// Stand-in for the Android Image Cropper library, which no registry here serves: the extra keys the
// callers use and the result CropImageActivity returns.
package com.theartofdev.edmodo.cropper

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

object CropImage {
    /** Intent extra: a Bundle holding the source uri and the options under the two keys below. */
    const val CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE"
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"

    /** Result extra: an [ActivityResult]. */
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    /** The cropped image, as a file in the cache folder. */
    class ActivityResult(val uri: Uri) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) = Uri.writeToParcel(dest, uri)

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(source: Parcel) = ActivityResult(Uri.CREATOR.createFromParcel(source))

                override fun newArray(size: Int) = arrayOfNulls<ActivityResult>(size)
            }
        }
    }
}
