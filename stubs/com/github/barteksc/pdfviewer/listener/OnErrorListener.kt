// Stand-in for AndroidPdfViewer, which no registry here serves in a form that runs on the JVM: told
// when a document cannot be opened (a wrong or missing password, or a broken or missing file).
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable?)
}
