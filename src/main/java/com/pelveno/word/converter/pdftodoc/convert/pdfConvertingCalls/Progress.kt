/*
 * Status callbacks: an Int progress, a String status, and separate fail and success signals.
 */
package com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls

interface Progress {
    fun progress(progress: Int)
    fun fail()
    fun downloadingSuccess()
    fun currentStatus(status: String)
}
