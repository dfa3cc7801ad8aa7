/*
 * Streams a file into an OkHttp sink through an 8 KB buffer, reading it from disk inside writeTo.
 */
package com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Upload body that streams the file in chunks and reports the percentage sent after each chunk
 * that moves it.
 */
class ProgressRequestBody(
    private val file: File,
    contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
    }

    /**
     * Parsed once. A type that cannot be parsed gives null, and the body then goes out without a
     * content type.
     */
    private val mediaType = MediaType.parse(contentType)

    override fun contentType(): MediaType? = mediaType

    /**
     * Read from disk on each call, and it has to match the number of bytes writeTo sends.
     */
    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(8192)
        var uploaded = 0L
        var lastPercentage = -1
        FileInputStream(file).use { input ->
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // Example: a 20000-byte file reports 40, 81 and 100 after chunks of 8192, 8192 and
                // 3616 bytes. An empty file never enters the loop, so total is never zero here.
                val percentage = (uploaded * 100 / total).toInt()
                if (percentage != lastPercentage) {
                    lastPercentage = percentage
                    listener.onProgressUpdate(percentage)
                }
            }
        }
    }
}
