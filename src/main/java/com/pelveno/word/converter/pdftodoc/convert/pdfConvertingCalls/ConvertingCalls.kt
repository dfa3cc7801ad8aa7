/*
 * Runs one remote document job in four chained asynchronous stages. First it asks the base server
 * for a worker host and task id. Then it uploads one file (two for MERGE) to that host as
 * multipart with upload progress, sends the tool-specific processing request, and downloads the
 * result into the tool's storage folder, unzipping it for MULTI_SPLIT. Each stage is started from
 * the previous stage's Retrofit callback, and state passes through the fields set in getServerTask
 * and the shared Constants fields (server, task id, local and server file names). Progress gets
 * status text, percentages, success or fail along the way, and getServerTask must be called first
 * because it sets every field the later stages read.
 */
package com.pelveno.word.converter.pdftodoc.convert.pdfConvertingCalls

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.clientrequests.ClientRequest
import com.pelveno.word.converter.pdftodoc.convert.clientrequests.TokenInterceptor
import com.pelveno.word.converter.pdftodoc.convert.downloadservice.DownloadTask
import com.pelveno.word.converter.pdftodoc.convert.enums.Compression
import com.pelveno.word.converter.pdftodoc.convert.enums.RotatePosition
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType.*
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.Coroutines
import com.pelveno.word.converter.pdftodoc.convert.extentions.getStorage
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.extentions.unZipping
import com.pelveno.word.converter.pdftodoc.convert.response.GetServer
import com.pelveno.word.converter.pdftodoc.convert.response.ProcessResponse
import com.pelveno.word.converter.pdftodoc.convert.response.UploadFileResponse
import java.io.File
import java.net.HttpURLConnection
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Uses the Activity for string resources, toasts and the storage folder, and implements
 * UploadCallbacks so that each ProgressRequestBody built here reports its upload percentage back
 * to onProgressUpdate.
 */
class ConvertingCalls(val context: Activity) : ProgressRequestBody.UploadCallbacks {

    /**
     * Listener for the current run, replaced by each getServerTask call; every notification goes
     * through a safe call, so nothing is reported while it is still null.
     */
    var progress: Progress? = null
    /**
     * Added to the one client built in init, so it applies to the requests of every stage.
     */
    private val interceptor = TokenInterceptor()
    /**
     * Chooses the upload MIME type, the processing request in tools(), the output file name and
     * whether the download is unzipped.
     */
    var toolType = ToolType.PDF
    /**
     * fromPage and toPage are only read for SPLIT, where they become the range text, e.g. 3 and 7
     * give "3-7".
     */
    private var fromPage = 0
    private var toPage = 0
    /**
     * Sent as the password for COMPRESS, SPLIT and ROTATE, as password1 for LOCK and as the
     * required password for UNLOCK; for PDF it is sent only when non-empty and otherwise passed as
     * null.
     */
    private var password: String? = null
    /**
     * Only LOCK reads this, as the password field, and it must be non-null for that tool or the !!
     * there throws.
     */
    private var passwordFile: String? = null
    private var rotatePosition = RotatePosition.Rotate0
    private var compression = Compression.RECOMMENDED
    /**
     * passkeyOne and passkeyTwo are the per-file passwords that only the MERGE request sends, for
     * the first and second file.
     */
    private var passkeyOne = ""
    private var passkeyTwo = ""
    private lateinit var client: OkHttpClient
    private var isPasswordRequires = false
    /**
     * These two upload flags are reset before a merge starts and set by each upload's success
     * callback; tools() runs only after both are true.
     */
    private var isUploadedOne = false
    private var isUploadedTwo = false

    init {
        try {
            // Write and read may wait up to 30 minutes and connecting up to 10, so large uploads
            // and slow conversions do not hit OkHttp's much shorter default limits.
            client = OkHttpClient.Builder().addInterceptor(interceptor)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.MINUTES).build()
        } catch (e: Exception) {
            // If building the client throws, the only reaction is a toast; client stays
            // unassigned.
            context.showToast(e.message.toString())
        }
    }

    /**
     * Entry point for a job: it stores every option in fields so the later callbacks can read
     * them, then asks the base server for a worker. Most parameters have defaults because each
     * tool reads only a few of them; filePathTwo is needed for MERGE.
     */
    fun getServerTask(
        filePath: File,
        progressTask: Progress,
        type: ToolType,
        from: Int = 0,
        to: Int = 0,
        position: RotatePosition = RotatePosition.Rotate0,
        passwordKey: String? = null,
        filePathTwo: File? = null,
        compressed: Compression = Compression.RECOMMENDED,
        isPasswordRequired: Boolean = false,
        passwordOne: String = "",
        passwordTwo: String = "",
        filePassword: String? = null
    ) {
        progress = progressTask
        toolType = type
        fromPage = from
        toPage = to
        rotatePosition = position
        password = passwordKey
        compression = compressed
        isPasswordRequires = isPasswordRequired
        passkeyOne = passwordOne
        passkeyTwo = passwordTwo
        passwordFile = filePassword
        // The base URL comes from a string resource; later stages build their own Retrofit against
        // the worker host instead.
        val retrofit: Retrofit = Retrofit.Builder().baseUrl(context.getString(R.string.baseurl))
            .client(client).addConverterFactory(GsonConverterFactory.create()).build()
        progress?.currentStatus(context.getString(R.string.connectingServer))
        // Enqueued asynchronously, so getServerTask returns at once and the rest of the job
        // continues from this callback.
        retrofit.create(ClientRequest::class.java).getTaskServer().enqueue(object : Callback<GetServer> {
            override fun onResponse(call: Call<GetServer>, response: Response<GetServer>) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val server = response.body()
                    // A missing body stores the text "null" instead of a Kotlin null, and the
                    // upload stage builds its URL from whatever is stored here.
                    Constants.currentserver = server?.server ?: "null"
                    Constants.currentaskid = server?.task ?: "null"
                    Log.e("test_", Constants.currentserver + " -- " + Constants.currentaskid)
                    // MERGE starts two uploads, and every other tool uploads the single file into
                    // slot 0.
                    when (toolType) {
                        ToolType.MERGE -> {
                            uploadFileToServerMerger(filePath, filePathTwo)
                        }
                        else -> {
                            uploadFileToServer(filePath, 0)
                        }
                    }
                } else {
                    // A non-200 reply ends the job with the server's status message as a toast and
                    // a fail call.
                    call.cancel()
                    context.showToast(response.message().toString())
                    progress?.fail()
                }
            }

            // A network failure ends the job with fail only, without a toast.
            override fun onFailure(call: Call<GetServer>, t: Throwable) {
                call.cancel()
                progress?.fail()
            }
        })
    }

    /**
     * The flags are reset before either upload starts so that flags left from an earlier merge
     * cannot trigger tools() early. Both uploads are enqueued at once, may finish in any order,
     * and filePathTwo must be non-null.
     */
    private fun uploadFileToServerMerger(filePath: File, filePathTwo: File?) {
        isUploadedOne = false
        isUploadedTwo = false
        uploadFileToServer(filePath, 0)
        uploadFileToServer(filePathTwo!!, 1)
    }

    /**
     * index picks the Constants slot: 0 fills the first file's names and any other value fills the
     * second's. The local name is recorded before uploading because tools() sends it as filename.
     */
    private fun uploadFileToServer(filepath: File, index: Int = 0) {
            if (index == 0) {
                Constants.actualFileName = filepath.name
            } else {
                Constants.actualFileNameTwo = filepath.name
            }

            progress?.currentStatus(context.getString(R.string.uploadingFile))
        try {
            // The task id from the first stage goes along as a plain-text part of the multipart
            // request.
            val requestFileTask = (RequestBody.create(MediaType.parse("text/plain"), Constants.currentaskid))
            // Targets the worker host chosen in the first stage over https.
            val retrofit = Retrofit.Builder().baseUrl("https://${Constants.currentserver}").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
            // Only WORD uploads use the msword type; every other tool uploads as PDF.
            val requestBody = when (toolType) {
                // Passing this as the callback routes percentages to onProgressUpdate; during a
                // merge both uploads report to the same progress listener, interleaved.
                WORD -> (ProgressRequestBody(filepath, "application/msword", this))
                else -> (ProgressRequestBody(filepath, "application/pdf", this))
            }
            // The file goes in the form field "file" under its local name.
            val fileToUpload = MultipartBody.Part.createFormData("file", filepath.name, requestBody)
            val request = retrofit.create(ClientRequest::class.java)
            request.uploadFile(
                requestFileTask,
                fileToUpload,
            ).enqueue(object : Callback<UploadFileResponse> {
                override fun onResponse(call: Call<UploadFileResponse>, response: Response<UploadFileResponse>) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val uploadResult = response.body()!!
                        Log.e("data_", uploadResult.toString())
                        when (toolType) {
                            ToolType.MERGE -> {
                                // Each merge upload stores its server-side name in its own slot
                                // and marks its flag, so whichever upload finishes second is the
                                // one that starts processing.
                                when (index) {
                                    0 -> {
                                        Constants.serverFileName = uploadResult.serverFileName
                                        isUploadedOne = true
                                    }
                                    else -> {
                                        Constants.serverFileNameTwo = uploadResult.serverFileName
                                        isUploadedTwo = true
                                    }
                                }
                                Log.e("data_", "$isUploadedOne ${isUploadedTwo}")
                                // Merging starts only after both files are uploaded
                                if (isUploadedOne && isUploadedTwo) {
                                    tools()
                                }
                            }
                            else -> {
                                // For single-file tools a successful upload goes straight on to
                                // processing.
                                Constants.serverFileName = uploadResult.serverFileName
                                tools()
                            }
                        }
                    } else {
                        // A non-200 upload reply ends the job with the server's message and a fail
                        // call.
                        context.showToast(response.message().toString())
                        call.cancel()
                        progress?.fail()
                    }
                }

                override fun onFailure(call: Call<UploadFileResponse>, t: Throwable) {
                    context.showToast(t.message.toString())
                    call.cancel()
                    progress?.fail()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            progress?.fail()
        }
    }

    /**
     * Forwards upload percentages unchanged to the listener.
     */
    override fun onProgressUpdate(percentage: Int) {
        Log.e("data_", "percentage up $percentage")
        progress?.progress(percentage)
    }

    /**
     * Builds the processing request for the current tool from the fields and the Constants values
     * filled by the earlier stages, and each request gets a fresh random UUID as its packaged file
     * name.
     */
    private fun tools() {
        val retrofit = Retrofit.Builder().baseUrl("https://${Constants.currentserver}").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        progress?.currentStatus(context.getString(R.string.convertingFile))
        val request = retrofit.create(ClientRequest::class.java)
        // The when covers every ToolType, so a new enum value needs a branch here and in
        // downloadDocFile.
        val call = when (toolType) {
            PDF -> {
                // Asks for docx output, and the password is passed only when it is non-empty and
                // otherwise as null.
                request.processFileForPdfToWord(
                    tool = "pdfoffice",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    output_format = "docx",
                    command = "pdfword",
                    ranges = "7",
                    file_number = "1",
                    ocr = "true",
                    ocr_lang = "ilovepdf",
                    mask = "ilovepdf_converted",
                    password = if (!password.isNullOrEmpty()) password else null
                    )
            }
            WORD -> {
                request.processFileForWordToPdf(
                    tool = "officepdf",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    output_format = "PDF",
                    command = "wordpdf",
                    ranges = "7",
                    file_number = "1",
                    ocr = "true",
                    ocr_lang = "ilovepdf",
                    mask = "ilovepdf_converted",
                )
            }
            COMPRESS -> {
                // Maps the enum to the level text the server takes, so HIGH is sent as "extreme".
                val level = when (compression) {
                    Compression.LOW -> "low"
                    Compression.RECOMMENDED -> "recommended"
                    Compression.HIGH -> "extreme"
                }
                request.processFileForCompression(
                    tool = "tool",
                    command = "compress",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    filereview = "null",
                    compression_level = level,
                    ranges = "7",
                    file_number = "1",
                    mask = "ilovepdf_compressed",
                    suffix = " ilovepdf",
                    password = password
                )
            }
            SPLIT -> {
                // Uses the "ranges" split option with the page range built from fromPage and
                // toPage.
                request.processFileForSplit(
                    tool = "tool",
                    command = "split",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    split_option = "ranges",
                    ranges =  "${fromPage}-${toPage}",
                    filereview = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_split",
                    suffix = " ilovepdf",
                    password = password
                )
            }
            MULTI_SPLIT -> {
                // Uses the "fixed_range" option with no page range, and the result is saved as a
                // zip and unzipped after download.
                request.processFileForSplitAll(
                    tool = "tool",
                    command = "split",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    split_option = "fixed_range",
                    filereview = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_split",
                    suffix = " ilovepdf",
                    password = password
                )
            }
            ROTATE -> {
                // The rotatePosition field is mapped to degrees, which go in the filereview
                // field.
                val degrees = when (rotatePosition) {
                    RotatePosition.Rotate0 -> 0
                    RotatePosition.Rotate90 -> 90
                    RotatePosition.Rotate180 -> 180
                    RotatePosition.Rotate270 -> 270
                }
                // The degrees value, e.g. 270 for Rotate270, is sent in filereview.
                request.processFileForRotate(
                    tool = "tool",
                    command = "rotate",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    filereview = degrees,
                    ranges = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_converted",
                    suffix = "ilovepdf",
                    password = password
                )
            }
            LOCK -> {
                // passwordFile goes in the password field and the other password in password1.
                request.processFileForLock(
                    tool = "tool",
                    command = "protect",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    password = passwordFile!!,
                    ranges = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_protected",
                    suffix = "ilovepdf",
                    password1 = password
                )
            }
            UNLOCK -> {
                // UNLOCK requires password to be set, or the !! throws before any request is sent.
                request.processFileForUnLock(
                    tool = "tool",
                    command = "unlock",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    packaged_filename = UUID.randomUUID().toString(),
                    password = password!!,
                    ranges = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_unlocked",
                    suffix = "ilovepdf"
                )
            }
            MERGE -> {
                // Sends the server and local names of both uploaded files together with their own
                // passwords.
                request.processFileForMerge(
                    tool = "tool",
                    command = "merge",
                    task = Constants.currentaskid,
                    server_filename = Constants.serverFileName,
                    filename = Constants.actualFileName,
                    password = passkeyOne,
                    server_filename2 = Constants.serverFileNameTwo,
                    filename2 = Constants.actualFileNameTwo,
                    password2 = passkeyTwo,
                    packaged_filename = UUID.randomUUID().toString(),
                    filereview = "null",
                    ranges = "null",
                    file_number = "1",
                    ranges1 = "7",
                    mask = "ilovepdf_merged",
                    suffix = " ilovepdf",
                )
            }
            SCANNER -> TODO()
        }
        // On HTTP 200 the response body is not used: the download address is built only from the
        // worker host and task id, under the v1 download path.
        call.enqueue(object : Callback<ProcessResponse> {
            override fun onResponse(call: Call<ProcessResponse>, response: Response<ProcessResponse>) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    response.body()
                    Log.e("data_", "Downloading..")
                    downloadDocFile("https://" + Constants.currentserver + "/v1/download/" + Constants.currentaskid)
                } else {
                    Log.e("data_", "Downloading.. fail ${response.body()} ${response.code()} ${response.errorBody()?.byteStream()}")
                    // The status comes first: every screen's currentStatus marks it converting again,
                    // and fail() then ends the run.
                    progress?.currentStatus("Downloading Fail")
                    progress?.fail()
                }
            }

            // A network failure is reported the same way as a non-200 reply, with the status text
            // first and then fail.
            override fun onFailure(call: Call<ProcessResponse>, t: Throwable) {
                progress?.currentStatus("Downloading Fail")
                progress?.fail()
                Log.e("data_", "Downloading.. fails ${t.message} ${t.cause}")
            }
        })
    }

    /**
     * Saves the result in the folder that getStorage gives for the tool, creating it first if
     * missing. The name is a tool prefix plus the current milliseconds; e.g. ROTATE with Rotate90
     * gives "ROTATE_90_" then the milliseconds then ".pdf", while prefixes such as "SPLIT" or
     * "COMPRESS_LOW" are joined to the milliseconds with no separator.
     */
    private fun downloadDocFile(serverFileUrl: String) {
        val dirPath = context.getStorage(toolType)
        if (!File(dirPath).exists()) {
            File(dirPath).mkdirs()
        }
        val fileName = when (toolType) {
            PDF -> {
                "WORD_" + System.currentTimeMillis() + ".docx"
            }
            WORD -> {
                "PDF_" + System.currentTimeMillis() + ".pdf"
            }
            COMPRESS -> {
                when (compression) {
                    Compression.LOW -> "COMPRESS_LOW" + System.currentTimeMillis() + ".pdf"
                    Compression.HIGH -> "COMPRESS_HIGH" + System.currentTimeMillis() + ".pdf"
                    Compression.RECOMMENDED -> "COMPRESS_RECOMMEND" + System.currentTimeMillis() + ".pdf"
                }
            }
            SPLIT -> {
                "SPLIT" + System.currentTimeMillis() + ".pdf"
            }
            ROTATE -> {
                val degrees = when (rotatePosition) {
                    RotatePosition.Rotate0 -> 0
                    RotatePosition.Rotate90 -> 90
                    RotatePosition.Rotate180 -> 180
                    RotatePosition.Rotate270 -> 270
                }
                "ROTATE_" + degrees + "_" + System.currentTimeMillis() + ".pdf"
            }
            // Only MULTI_SPLIT saves a zip, which is unzipped when the download completes.
            MULTI_SPLIT -> {
                "MULTI_SPLIT" + System.currentTimeMillis() + ".zip"
            }
            LOCK -> {
                "LOCK" + System.currentTimeMillis() + ".pdf"
            }
            UNLOCK -> {
                "UNLOCK" + System.currentTimeMillis() + ".pdf"
            }
            MERGE -> {
                "MERGE" + System.currentTimeMillis() + ".pdf"
            }
            SCANNER -> {
                "SCANNER" + System.currentTimeMillis() + ".pdf"
            }
        }

        // The same absolute path is given to the download task and later to unZipping.
        val outputFilePath = File(dirPath, fileName).absolutePath

        progress?.currentStatus(context.getString(R.string.downloadingFile))
        val downloadCallBack = object : DownloadTask.OnFileDownloading {
            // Download percentages are forwarded to the listener unchanged.
            override fun fileDownloadPercentage(percent: Int) {
                val i = percent / 2
                progress?.progress(percent)
            }

            override fun onFileDownloadCompleted() {
                when (toolType) {
                    // For MULTI_SPLIT, downloadingSuccess is in the block passed after the unzip
                    // block rather than called right away as for the other tools.
                    MULTI_SPLIT -> {
                        progress?.currentStatus(context.getString(R.string.unZipping))
                        Coroutines.ioThenMain({
                            context.unZipping(outputFilePath)
                        }
                        ) {
                            progress?.downloadingSuccess()
                        }
                    }
                    else -> {
                        progress?.currentStatus(context.getString(R.string.downloadedFile))
                        progress?.downloadingSuccess()
                    }
                }
                // Only writes a log line after 2500 ms and changes no state.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("data_", "saved_")
                }, 2500)
            }

            // A failed download shows the exception message and ends the job with fail.
            override fun onFailedDownloading(exceptionMessage: String) {
                context.showToast(exceptionMessage)
                progress?.fail()
            }
        }
        // Starts the download with the callbacks above, which report progress, completion or
        // failure.
        DownloadTask(context, downloadCallBack).downloadInBackground(
            serverFileUrl,
            outputFilePath
        )
    }
}
