/*
 * Click callback whose itemOnClick has an empty default body, so implementers may skip overriding
 * it.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel

interface RecycleItemOnClick {
    fun itemOnClick(pdfModel: PdfModel, pos: Int, itemPosition: Int) {

    }

}
