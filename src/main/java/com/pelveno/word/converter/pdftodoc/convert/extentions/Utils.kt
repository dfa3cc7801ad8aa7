/*
 * Extension helpers for the converter screens. They cover toasts, starting activities, per-tool
 * output folders, share, mail and store intents, and opening converted files. PDF work also lives
 * here: password probing of a PDFView, stream copying with progress, unzipping into the split
 * folder, and building PDFs from images or merged inputs with iText. Password checking is a
 * callback chain: checkPassword tries a plain load first, and only on failure does reCheckPassword
 * loop a PasswordDialog until a load with the typed password succeeds or the dialog is dismissed.
 * Several helpers share mutable global state such as mToast, Constants.isLightTheme and
 * ScanCameraActivity's static counter and list.
 */
package com.pelveno.word.converter.pdftodoc.convert.extentions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.activities.MoreActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.ScanCameraActivity
import com.pelveno.word.converter.pdftodoc.convert.dialog.PasswordDialog
import com.pelveno.word.converter.pdftodoc.convert.dialog.RateDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.interfaces.DialogDismiss
import com.pelveno.word.converter.pdftodoc.convert.interfaces.InputStreamCopying
import com.pelveno.word.converter.pdftodoc.convert.interfaces.PasswordCheck
import com.pelveno.word.converter.pdftodoc.convert.models.PdfModel
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.wxiwei.office.officereader.AppActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Shared across all contexts so each showToast call can cancel the toast still on screen from the
 * previous call.
 */
var mToast: Toast? = null

fun Context.showToast(msg: String) {
    // Cancelling first makes rapid calls replace the visible message instead of queueing several
    // toasts one after another.
    mToast?.cancel()
    mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    mToast?.show()
}

/**
 * reified T lets T::class.java be read at runtime, so callers write openActivity<SomeActivity>()
 * with no class argument.
 */
inline fun <reified T> Context.openActivity() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)

}

/**
 * The extras lambda runs before startActivity, so anything it puts on the Intent reaches the
 * started activity.
 */
inline fun <reified T> Context.openActivity(extras: (Intent) -> Unit) {
    val intent = Intent(this, T::class.java)
    extras(intent)
    startActivity(intent)
}

/**
 * Builds "<external files dir>/<folder>/" with a trailing slash, so callers can append a file name
 * directly, e.g. SPLIT gives ".../PdfSplit/". The when is exhaustive over ToolType, so adding an
 * enum value forces a new folder case here.
 */
fun Context.getStorage(type: ToolType): String {
    return "${getExternalFilesDir("")}/${
        when (type) {
            ToolType.WORD -> "PdfDocuments"
            ToolType.PDF -> "WordDocuments"
            ToolType.COMPRESS -> "PdfCompressed"
            ToolType.SPLIT -> "PdfSplit"
            ToolType.ROTATE -> "PdfRotate"
            ToolType.MULTI_SPLIT -> "PdfSplitAll"
            ToolType.LOCK -> "PdfLock"
            ToolType.UNLOCK -> "PdfUnlock"
            ToolType.MERGE -> "PdfMerge"
            ToolType.SCANNER -> "PdfScanner"
        }
    }/"
}

/**
 * Loads the file with no password and reports through passwordCheck. Any load error goes to
 * requiredPassword, and a successful load goes to notRequiredPassword with the page count only
 * logged.
 */
private fun loadPdf(pdfView: PDFView, pdf: File, passwordCheck: PasswordCheck) {
    Log.e("pdf_", "check____ $pdf")
    pdfView.fromFile(pdf).onError(object : OnErrorListener {
        override fun onError(e: Throwable?) {
            Log.e("this_error", "${e!!.message} ")
            passwordCheck.requiredPassword()
        }

    }).onLoad(object : OnLoadCompleteListener {
        override fun loadComplete(nbPages: Int) {
            Log.e("this_ loaded", "$nbPages ")
            passwordCheck.notRequiredPassword()
        }

    }).load()
}

/**
 * Same load as loadPdf but with the user's password. An error here is treated as a wrong password
 * by reCheckPassword.
 */
private fun loadLockedPdf(
    pdfView: PDFView,
    pdf: File,
    password: String,
    passwordCheck: PasswordCheck
) {
    pdfView.fromFile(pdf).password(password).onError(object : OnErrorListener {
        override fun onError(e: Throwable?) {
            Log.e("this_", "${e!!.message} ")
            passwordCheck.requiredPassword()
        }

    }).onLoad(object : OnLoadCompleteListener {
        override fun loadComplete(nbPages: Int) {
            Log.e("this_", "$nbPages ")
            passwordCheck.notRequiredPassword()
        }
    }).load()
}

/**
 * Entry point for opening a possibly locked PDF in pdfView. The caller's passwordCheck gets
 * notRequiredPassword when the file opens without a password, or unlocked(password) after a
 * successful retry. It never gets requiredPassword, because failures are handled by showing the
 * dialog.
 */
fun Context.checkPassword(
    pdfView: PDFView,
    pdf: File,
    passwordCheck: PasswordCheck,
    fileName: String = "File",
    dialogDismiss: DialogDismiss? = null,
) {
    // The inner unlocked override only logs, since a plain load never produces a password to
    // report.
    loadPdf(pdfView, pdf, object : PasswordCheck {
        override fun requiredPassword() {
            Log.e("password_", "Already locked reCheck Password")
            this@checkPassword.reCheckPassword(pdfView, pdf, passwordCheck, fileName, dialogDismiss)
        }

        override fun notRequiredPassword() {
            Log.e("password_", "Already Unlocked")
            passwordCheck.notRequiredPassword()
        }

        override fun unlocked(password: String) {
            Log.e("password_", "unlocked")
        }
    })
}

/**
 * Shows a PasswordDialog and, on each entered password, tries loadLockedPdf. A failure shows the
 * wrong-password toast and calls itself again, so a new dialog appears. The loop ends only on a
 * successful load or a dismiss.
 */
fun Context.reCheckPassword(
    pdfView: PDFView,
    pdf: File,
    passwordCheck: PasswordCheck,
    fileName: String,
    dialogDismiss: DialogDismiss? = null,
) {
    PasswordDialog(this, object : PasswordDialog.PasswordInterface {
        override fun password(password: String) {
            loadLockedPdf(pdfView, pdf, password, object : PasswordCheck {

                override fun requiredPassword() {
                    Log.e("password_", "locked")
                    this@reCheckPassword.showToast(this@reCheckPassword.getString(R.string.wrongPassword))
                    // Re-entering passes along the same pdfView, callbacks, fileName and
                    // dialogDismiss, so the caller's listeners stay attached through every retry.
                    this@reCheckPassword.reCheckPassword(pdfView, pdf, passwordCheck, fileName, dialogDismiss)
                }

                override fun notRequiredPassword() {
                    // Success is reported as unlocked(password) rather than notRequiredPassword,
                    // so the caller receives the password that opened the file.
                    passwordCheck.unlocked(password)
                    Log.e("password_", "unlocked")

                }

                override fun unlocked(password: String) {
                }

            })

        }

        // Dismissing the dialog is forwarded to the optional dialogDismiss, letting the caller
        // react when the user gives up.
        override fun dismiss() {
            dialogDismiss?.dismiss()
        }
    }, fileName).show()
}

/**
 * Copies the receiver stream into file in 4 KB chunks, reporting progress after each chunk and
 * calling complete once everything is written and flushed. The receiver stream is not closed here,
 * so the caller owns it.
 */
fun InputStream.copyFiles(file: File, inputStreamCopying: InputStreamCopying) {
    try {
        // The total used for percentages is taken once, before any bytes are read, from
        // available().
        val fileSize = available().toDouble()

        FileOutputStream(file).use { output ->
            val bufferSize = 1024 * 4
            val buffer = ByteArray(bufferSize)
            var byteSize = 0
            var bytesCopied = 0
            while (this.read(buffer).also { byteSize = it } != -1) {
                output.write(buffer, 0, byteSize)
                bytesCopied += byteSize
                // Int divided by Double yields a Double percentage, e.g. 4096 copied of 8192 gives
                // 50.0, passed on as 50.
                val progress = (bytesCopied / fileSize) * 100
                inputStreamCopying.progress(progress.toInt())
                Log.e("size_", " $progress")
            }
            output.flush()
            // complete runs inside use, after flush and before the output stream is closed. A
            // FileNotFoundException from opening file skips both progress and complete silently,
            // while other IOExceptions propagate to the caller.
            inputStreamCopying.complete()
        }
    } catch (e: FileNotFoundException) {
    }

}

fun Activity.openPlayStore() {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // This fallback startActivity is outside any try, so a device with neither handler throws
        // from here.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Builds a plain-text feedback mail with fixed subject and body and always shows a chooser titled
 * "Send Email" rather than picking an app.
 */
fun Activity.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND)
    val recipients =
        arrayOf("support@converter.example")
    intent.data = Uri.parse("mailto:")
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, recipients)
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Pdf to Word Converter")
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "It will be good to know which issues you are facing using Pdf to Word Converter app kindly tell us?"
    )
    startActivity(Intent.createChooser(intent, "Send Email"))
}

/**
 * Delegates entirely to RateDialog; isClose is passed through unchanged.
 */
fun Activity.rateUs(isClose: Boolean) {
    RateDialog(this).createRateUsDialog(isClose)
}

/**
 * Shares a text pointing at this app's own package listing; no chooser is built, so the system
 * resolves ACTION_SEND directly.
 */
fun Context.shareApp() {
    var intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "Check out this amazing pdf to word converter at: https://play.google.com/store/apps/details?id=$packageName"
    )
    intent.type = "text/plain"
    startActivity(intent)
}

/**
 * Wraps file in a content URI from the "<package>.fileprovider" authority, so file must lie under
 * a path that provider is configured to serve, or getUriForFile throws. The MIME type is guessed
 * from the file name's extension.
 */
fun Context.shareFile(
    file: File,
    type: ToolType
) {

    val uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)
    ShareCompat.IntentBuilder(this)
        .setStream(uri)
        .setType(URLConnection.guessContentTypeFromName(file.name))
        .startChooser()
}

/**
 * Opens the file in the bundled office reader, passing it the "filePath" and "FileName" extras it
 * reads.
 */
fun Activity.openWordFile(path: String, fileName: String) {
    // This assigns the Activity's own intent property, so after this call getIntent on this
    // Activity returns the new Intent.
    intent = Intent()
    intent.setClass(this, AppActivity::class.java);
    intent.putExtra("filePath", path);
    intent.putExtra("FileName", fileName);
    startActivity(intent);
}


/**
 * Opens the file in an external viewer through a file-provider URI with read permission granted.
 * Any exception, including no matching app, ends in the same toast.
 */
fun Activity.openWordFileInOtherApp(path: String, fileName: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Q, API levels 26 to 28 enter this branch and older ones reach the final else;
            // both build the same ACTION_VIEW intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val fileIntent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    File(path)
                )
                // The MIME type comes from the URI's extension, e.g. ".../report.docx" gives
                // "docx" and MimeTypeMap's type for it. An unknown extension yields a null type.
                fileIntent.setDataAndType(
                    uri,
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(
                                uri.toString()
                            )
                        )
                )
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(fileIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val targetFile = File(path)
                val uri: Uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    targetFile
                )
                intent.setDataAndType(uri, "application/msword")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, ""))
            } else {
                val fileIntent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    File(path)
                )
                fileIntent.setDataAndType(
                    uri,
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(
                                uri.toString()
                            )
                        )
                )
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(fileIntent)
            }
        } else {
            // On Q and above this inner catch takes every exception and shows the same toast as
            // the outer one.
            try {
                // Same intent as the pre-Q branches, with its own catch so a failure on Q and
                // above never reaches the outer catch.
                val fileIntent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    File(path)
                )
                fileIntent.setDataAndType(
                    uri,
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        )
                )
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(fileIntent)
            } catch (ex: Exception) {
                Toast.makeText(this, "No application found which can open the file", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } catch (e: Exception) {
        Toast.makeText(this, "No application found which can open the file", Toast.LENGTH_SHORT)
            .show()
    }

}

/**
 * Extracts every entry of the zip at zipFile into the SPLIT storage folder, then deletes the zip.
 * Any exception is only logged, and if it happens before the delete step, the zip file stays in
 * place.
 */
fun Context.unZipping(zipFile: String) {
    Log.e("Unzipping", zipFile)
    val buffer = 8192
    var count: Int

    try {
        var filePath = zipFile
        val fileInputStream = FileInputStream(filePath)
        val zipInputStream = ZipInputStream(fileInputStream)
        var zipEntry: ZipEntry?
        var splitDirPath: String?

        while (zipInputStream.nextEntry.also { zipEntry = it } != null) {

            Log.v("Decompress", "Unzipping " + zipEntry?.name)
            // zipEntry is non-null here because the loop condition has just checked it; the !!
            // only satisfies the var's nullable type.
            if (zipEntry?.isDirectory!!) {
                // if the entry is a directory, make the directory
                splitDirPath = getStorage(ToolType.SPLIT)
                val entryDir = File(splitDirPath, zipEntry!!.name)
                // Directory entries whose canonical path would leave the split folder are skipped
                // without creating anything.
                if (!isInsideDirectory(File(splitDirPath), entryDir)) {
                    zipInputStream.closeEntry()
                    continue
                }
                if (!entryDir.isDirectory)
                    entryDir.mkdirs()
                zipInputStream.closeEntry()
                continue
            }
            // The split folder is created on the first file entry, so an archive of only
            // directories never needs this branch.
            splitDirPath = getStorage(ToolType.SPLIT)
            val unzipDir = File(splitDirPath)
            if (!unzipDir.isDirectory)
                unzipDir.mkdirs()
            // The entry name is appended as-is, so a name with subfolders relies on a matching
            // directory entry having been created earlier.
            filePath = "$splitDirPath/${zipEntry!!.name}"
            // Guards file entries the same way as directory entries, e.g. a name "../x.pdf"
            // resolves outside PdfSplit and is skipped.
            if (!isInsideDirectory(unzipDir, File(filePath))) {
                zipInputStream.closeEntry()
                continue
            }

            // Each file entry overwrites any existing file at the same path.
            val fileOutputStream = FileOutputStream(filePath)
            val bytesIn = ByteArray(buffer)
            // copy the current entry into the output file
            while (zipInputStream.read(bytesIn).also { count = it } != -1) {
                fileOutputStream.write(bytesIn, 0, count)
            }
            fileOutputStream.close()
            zipInputStream.closeEntry()
        }

        zipInputStream.close()   // close the zip file

        // Reached only when every entry was processed without an exception, so a failed extraction
        // keeps the zip.
        val zFile = File(zipFile)
        if (zFile.exists()) {
            zFile.delete()
        }

    } catch (e: Exception) {
        Log.e("Decompress", "unzip $e")
    }

}

/**
 * Compares canonical paths, so ".." and symlinks are resolved first. With base "/d/PdfSplit",
 * "/d/PdfSplit/a.pdf" passes, while "/d/PdfSplitX/a.pdf" fails because a separator must follow the
 * base.
 */
private fun isInsideDirectory(baseDir: File, target: File): Boolean {
    val basePath = baseDir.canonicalPath
    val targetPath = target.canonicalPath
    return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
}

/**
 * Reads the stored theme flag, caches it in the shared Constants.isLightTheme and returns it, so
 * every call refreshes the cache from preferences.
 */
fun Context.getLightTheme(): Boolean {
    Constants.isLightTheme = PreferenceClass(this).themeLightCheck
    return Constants.isLightTheme
}

fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From API 23 the active network's capabilities decide. No active network or no
        // capabilities counts as offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count. A network with none of
        // these returns false.
        when {

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    } else {
        // Before API 23 the older NetworkInfo.isConnected check is used, hence the deprecation
        // suppressions.
        @Suppress("DEPRECATION") val networkInfo =
            connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION") networkInfo.isConnected
    }
}

@Throws(IOException::class, DocumentException::class)
fun Activity.createPdf(
    dest: String,
    IMAGES: ArrayList<String>,
    firstPageIndex: Int

) {
    try {
        // The first page takes its size from IMAGES[firstPageIndex]. An out-of-range index throws
        // here and is only printed by the catch below.
        val img = Image.getInstance(IMAGES[firstPageIndex])

        // Document(img) uses the image's size as the initial page size.
        val document = Document(img)
        // The PDF is written to the "PdfScanner" app files folder under the name dest, replacing
        // any file already there.
        PdfWriter.getInstance(document, FileOutputStream("${getExternalFilesDir("PdfScanner")}/$dest"))

        document.open()
        // Each path in IMAGES gives one page, in list order, including the one at firstPageIndex.
        for (i in IMAGES) {
            val image = Image.getInstance(i)
            // setPageSize is called before newPage because iText applies a new page size to pages
            // started after the call.
            document.setPageSize(image)
            document.newPage()
            // Placing the image at the origin on a page sized to that image makes it cover the
            // whole page.
            image.setAbsolutePosition(0f, 0f)
            document.add(image)
        }

        document.close()

    } catch (e: Exception) {
        e.printStackTrace()

    }

}

/**
 * Confirms abandoning a scan. Yes deletes the captured pictures, resets ScanCameraActivity's
 * shared counter and image list, then opens IndexNew or MoreActivity depending on the launch extra
 * and finishes this Activity. No only closes the dialog.
 */
fun Activity.goBackConfirmationDialog(message: String) {
    AlertDialog.Builder(this, R.style.AlertDialogStyle)
        .setTitle("Cancel Process")
        .setMessage(message)
        .setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            // The cameraPics folder is cleared along with the in-memory list, so no stale pictures
            // carry over into the next scan.
            File("${getExternalFilesDir("cameraPics")}").deleteRecursively()
            ScanCameraActivity.counter = 0
            ScanCameraActivity.imagesList.clear()
            // Only the exact extra value "FromIndex" returns to IndexNew; a missing or different
            // value goes to MoreActivity.
            if (intent.getStringExtra("FromIndex") == "FromIndex") {
                val intent = Intent(this, IndexNew::class.java)
                startActivity(intent)
                finish()
            } else{
                val intent = Intent(this, MoreActivity::class.java)
                startActivity(intent)
                finish()
            }
        }.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }.setOnDismissListener {}
        .show()
}

/**
 * Concatenates every page of the selected PDFs, in list order, into one new file in the "PdfMerge"
 * app folder. Failures are reported by a toast.
 */
fun Activity.mergePdfFiles(selectedPdfFiles: List<PdfModel>) {
    try {
        val document = Document()
        val dir = File("${getExternalFilesDir("PdfMerge")}")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name is "Merge_" plus the current epoch milliseconds, so two merges in the same
        // millisecond would share a name.
        val pdfName = "Merge_${System.currentTimeMillis()}"
        val copy = PdfCopy(
            document,
            FileOutputStream(File(dir, "$pdfName.pdf"))
        )
        document.open()
        for (pdfFile in selectedPdfFiles) {
            // Each input is opened from its pdfPath; an unreadable or locked input throws, which
            // ends the whole merge in the catch.
            val reader = PdfReader(pdfFile.pdfPath)
            val n: Int = reader.numberOfPages
            // PdfReader pages are 1-based, hence page + 1: a 3-page file copies pages 1, 2 and 3.
            for (page in 0 until n) {
                copy.addPage(copy.getImportedPage(reader, page + 1))
            }
            // Closing each reader after its pages are copied frees it before the next input is
            // opened.
            reader.close()
        }
        document.close()

    } catch (e: Exception) {
        e.printStackTrace()
        // The toast is posted to the UI thread so this method can also be called from a background
        // thread.
        runOnUiThread {
            Toast.makeText(applicationContext, "Error->" + e.message, Toast.LENGTH_SHORT).show()
            Log.d("###ERROR", e.message + e.localizedMessage + e.cause)
        }
    }
}

/**
 * Sends the user's feedback text as a plain-text mail with a fixed subject and recipient.
 */
fun Activity.composeEmail(feedback: String) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_SUBJECT, "Pdf To Word Converter Feedback")
        putExtra(Intent.EXTRA_TEXT, feedback)
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@converter.example"))
        type = "text/plain"
    }
    val pm: PackageManager = packageManager
    // When the package named in the check is installed, the intent is pinned to it; otherwise the
    // system resolves ACTION_SEND as usual.
    if (isPackageInstalled(pm, "com.google.android.gm")) {
        intent.setPackage("com.google.android.gm")
    }
    startActivity(intent)
}

/**
 * getPackageInfo throws NameNotFoundException for an absent package, and that exception is turned
 * into false here.
 */
private fun isPackageInstalled(packageManager: PackageManager, name: String): Boolean {
    return try {
        packageManager.getPackageInfo(name, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
