/*
 * Copy listener that takes an Int percent through progress and a finish signal through complete.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

interface InputStreamCopying {
    fun complete()
    fun progress(percent: Int)

}
