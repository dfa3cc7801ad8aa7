package com.pelveno.word.converter.pdftodoc.convert.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of v1/upload: the name the server stored the file under.
 */
data class UploadFileResponse(@SerializedName("server_filename") val serverFileName: String)
