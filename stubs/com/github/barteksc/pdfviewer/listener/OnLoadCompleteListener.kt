// Stand-in for AndroidPdfViewer, which no registry here serves in a form that runs on the JVM: told
// the page count once a document is open.
package com.github.barteksc.pdfviewer.listener

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
