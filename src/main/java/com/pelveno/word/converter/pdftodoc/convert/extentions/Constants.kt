/*
 * Holds process-wide string keys, tool labels and mutable shared values in a companion object, so
 * every caller reads and writes the same copies. The label constants serve as entries for allData,
 * which loadData rebuilds with "All" first and then each tool label.
 */
package com.pelveno.word.converter.pdftodoc.convert.extentions

import com.pelveno.word.converter.pdftodoc.convert.models.ConvertedNavModel

class Constants {
    companion object {
        public var currentserver: String = ""
        public var currentaskid: String = ""
        const val type = "type"
        public var serverFileName = ""
        public var actualFileName = ""
        const val token =
            "YOUR_API_TOKEN"

        /**
         * Starts on the "All" label, which matches the first entry that loadData puts in allData.
         */
        var selectedTab = "All"
        var isConvertedListOpen = false

        const val all = "All"
        const val pdf = "PDF"
        const val word = "Word"
        const val compress = "Compress"
        const val split = "Split"
        const val rotate = "Rotate"
        const val merge = "Merge"
        const val lock = "Lock"
        const val unlock = "Unlock"
        const val scanner = "Scanner"
        var serverFileNameTwo: String = ""

        var fromTheme: Boolean = false
        const val fromIndex = "FromIndex"
        const val fromSplash = "FromSplash"
        var isLightTheme: Boolean = false
        var actualFileNameTwo: String = ""
        /**
         * The list reference is fixed, but its contents stay empty until loadData fills them.
         */
        val allData: ArrayList<ConvertedNavModel> = ArrayList()

        const val KEY_IS_PURCHASED = "isPurchased"
        const val isFromGallery = "isFromGallery"
        const val fileName = "fileName"
        /**
         * locked and unlocked are Int codes, 0 and 1, that are kept apart from the lockType key
         * string.
         */
        const val locked = 0
        const val unlocked = 1
        const val lockType = "lockType"

        /**
         * Clears allData before refilling it, so repeated calls never duplicate entries; "All"
         * always comes first, followed by each tool label in a fixed order.
         */
        fun loadData() {
            allData.clear()
            allData.add(ConvertedNavModel(all))
            allData.add(ConvertedNavModel(pdf))
            allData.add(ConvertedNavModel(word))
            allData.add(ConvertedNavModel(compress))
            allData.add(ConvertedNavModel(split))
            allData.add(ConvertedNavModel(rotate))
            allData.add(ConvertedNavModel(merge))
            allData.add(ConvertedNavModel(lock))
            allData.add(ConvertedNavModel(unlock))
            allData.add(ConvertedNavModel(scanner))
        }
    }
}
