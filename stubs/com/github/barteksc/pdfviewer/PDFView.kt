// Stand-in for AndroidPdfViewer's PDFView, which no registry here serves in a form that runs on the
// JVM (its renderer is native pdfium): load() opens the file with PDFBox, at once, and reports the
// page count or the error. Drawing pages is not rebuilt: the view shows nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import org.apache.pdfbox.Loader
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun fromFile(file: File) = Configurator(file)

    class Configurator(private val file: File) {
        private var password: String? = null
        private var onError: OnErrorListener? = null
        private var onLoad: OnLoadCompleteListener? = null

        fun password(password: String?) = apply { this.password = password }

        fun onError(listener: OnErrorListener) = apply { onError = listener }

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }

        /** A wrong or missing password gives InvalidPasswordException, a broken file an IOException. */
        fun load() {
            val pageCount = try {
                Loader.loadPDF(file, password ?: "").use { it.numberOfPages }
            } catch (e: IOException) {
                onError?.onError(e)
                return
            }
            onLoad?.loadComplete(pageCount)
        }
    }
}
