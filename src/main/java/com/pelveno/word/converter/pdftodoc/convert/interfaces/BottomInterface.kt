/*
 * Callback pair: refresh takes no argument, while refreshRename carries the affected File.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

import java.io.File

interface BottomInterface {
    fun refresh()
    fun refreshRename(file: File)
}
