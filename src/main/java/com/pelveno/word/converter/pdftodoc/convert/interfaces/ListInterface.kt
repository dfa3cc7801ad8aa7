/*
 * Callback that hands an implementer a File together with its Int position.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

import java.io.File

interface ListInterface {
    fun item(file: File, pos: Int)
}
