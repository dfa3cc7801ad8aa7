/*
 * Downloads a URL to a local file with HTTP GET on a background coroutine and reports the outcome
 * to a listener on the activity's UI thread. downloadInBackground launches on Dispatchers.Default
 * and calls downloadFileInApp. That method returns null on success or an error string on failure,
 * and the launcher uses this to pick which callback to fire. Progress callbacks are posted from
 * inside the copy loop as the bytes arrive.
 */
package com.pelveno.word.converter.pdftodoc.convert.downloadservice

import android.app.Activity
import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadTask(
    var activity: Activity,
    var inAppDownloadListener: OnFileDownloading
) {
    /**
     * Set only by downloadInBackground, once launch returns; the catch block in downloadFileInApp
     * may run before that, or without it, and then finds none to cancel.
     */
    private var currentJob: Job? = null

    fun downloadInBackground(fileUrl: String, outputFilePath: String) {
        Log.e("StartDownloading", "downloading....")
        currentJob = CoroutineScope(Dispatchers.Default).launch {
            val error = downloadFileInApp(fileUrl, outputFilePath)
            // A failed download reports its message instead of completion.
            activity.runOnUiThread {
                if (error == null) inAppDownloadListener.onFileDownloadCompleted()
                else inAppDownloadListener.onFailedDownloading(error)
            }
        }
    }

    /**
     * Blocks the calling thread until the whole body is copied. An unexpected status returns a
     * "Server returned HTTP" message, and any thrown exception returns its toString(). The finally
     * block closes the streams and disconnects on every path.
     */
    fun downloadFileInApp(DownloadFileUrl: String, outPutFilePath: String): String? {
        var input: InputStream? = null
        var output: OutputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(DownloadFileUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            // Any status other than 200, such as 206 or 404, returns before the output file is
            // opened, so no file is written.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}"
            }
            // This is -1 when the server sends no length, which turns off the progress branch
            // below.
            val fileLength: Int = connection.contentLength
            input = connection.inputStream
            output = FileOutputStream(outPutFilePath)
            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                total += count.toLong()
                output.write(data, 0, count)
                // Progress is only reported when the server sends a content length
                if (fileLength > 0) {
                    // Multiplying the Long total before dividing keeps small fractions from
                    // truncating to 0; for example, 2048 bytes of 8192 gives 204800 / 8192 = 25.
                    Log.e("downloading", ((total * 100 / fileLength).toInt()).toString())
                    // The posted lambda reads total when it runs on the UI thread, so it can
                    // report a higher percentage than the one logged just above.
                    activity.runOnUiThread {
                        inAppDownloadListener.fileDownloadPercentage((total * 100 / fileLength).toInt())
                    }
                }
            }
        } catch (e: Exception) {
            currentJob?.cancel()
            return e.toString()
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            connection?.disconnect()
        }
        return null
    }

    /**
     * Every method is called on the UI thread through runOnUiThread, so implementations may touch
     * views.
     */
    interface OnFileDownloading {
        fun fileDownloadPercentage(percent: Int)
        fun onFailedDownloading(exceptionMessage: String)
        fun onFileDownloadCompleted()
    }
}
