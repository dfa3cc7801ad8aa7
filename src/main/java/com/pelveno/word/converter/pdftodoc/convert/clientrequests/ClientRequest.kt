/*
 * Declares the Retrofit calls of one conversion job, and their data fixes the order of use.
 * getTaskServer gives a task id. uploadFile sends the file under that task, and its answer carries
 * the server file name. Each process method then posts that task and name together with the
 * settings of one tool. The process methods differ only in which form fields they send, the order
 * they list them in, and which of them may be null.
 */
package com.pelveno.word.converter.pdftodoc.convert.clientrequests

import com.pelveno.word.converter.pdftodoc.convert.response.GetServer
import com.pelveno.word.converter.pdftodoc.convert.response.ProcessResponse
import com.pelveno.word.converter.pdftodoc.convert.response.UploadFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The conversion server's API. Every process call is a form POST to v1/process whose field names
 * are the parameter names; a null field is left out. The result is then fetched with a plain GET
 * of v1/download/<task> (see ConvertingCalls).
 */
interface ClientRequest {

    /**
     * Takes no parameters. The task id in the answer is the value uploadFile and every process
     * method send as task.
     */
    @GET("v1/start")
    fun getTaskServer(): Call<GetServer>

    /**
     * A multipart POST. task is a RequestBody, so the caller wraps the id string first. The file
     * part has no name in its annotation, as Retrofit requires for a MultipartBody.Part, so the
     * part carries its own name and file name. Its body can be a ProgressRequestBody to report how
     * far the upload has got.
     */
    @Multipart
    @POST("v1/upload")
    fun uploadFile(
        @Part("task") task: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<UploadFileResponse>

    /**
     * Besides the common job fields it sends output_format, ocr and ocr_lang. password is the only
     * nullable field here; every other field must be given as a string.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForPdfToWord(
        @Field("tool") tool: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("output_format") output_format: String,
        @Field("command") command: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ocr") ocr: String,
        @Field("ocr_lang") ocr_lang: String,
        @Field("mask") mask: String,
        @Field("password") password: String?
    ): Call<ProcessResponse>

    /**
     * The same fields, in the same order, as processFileForPdfToWord minus password, so this call
     * cannot send one.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForWordToPdf(
        @Field("tool") tool: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("output_format") output_format: String,
        @Field("command") command: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ocr") ocr: String,
        @Field("ocr_lang") ocr_lang: String,
        @Field("mask") mask: String
    ): Call<ProcessResponse>

    /**
     * Sends filereview, compression_level and suffix in place of the format and OCR fields.
     * command comes second here, right after tool, and password may be null.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForCompression(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("filereview") filereview: String,
        @Field("compression_level") compression_level: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String,
        @Field("password") password: String?
    ): Call<ProcessResponse>

    /**
     * Carries split_option together with both ranges and ranges1. password may be null.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForSplit(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("split_option") split_option: String,
        @Field("ranges") ranges: String,
        @Field("filereview") filereview: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String,
        @Field("password") password: String?
    ): Call<ProcessResponse>

    /**
     * The processFileForSplit form without the ranges field, so only ranges1 is sent. password may
     * be null.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForSplitAll(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("split_option") split_option: String,
        @Field("filereview") filereview: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String,
        @Field("password") password: String?
    ): Call<ProcessResponse>

    /**
     * filereview is an Int here but a String in the other methods. Retrofit sends it as its
     * decimal text, so the form looks the same. password may be null.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForRotate(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("filereview") filereview: Int,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String,
        @Field("password") password: String?
    ): Call<ProcessResponse>

    /**
     * Here password is required and password1 is the nullable one, the reverse of the other
     * methods that take a password.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForLock(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("password") password: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String,
        @Field("password1") password1: String?
    ): Call<ProcessResponse>

    /**
     * The same fields as processFileForLock without password1. password must be given.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForUnLock(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("password") password: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String
    ): Call<ProcessResponse>

    /**
     * Processes two uploaded files in one job. server_filename, filename and password describe the
     * first file, and the fields ending in 2 describe the second. Both passwords are non-null, so
     * a string must be sent for each.
     */
    @FormUrlEncoded
    @POST("v1/process")
    fun processFileForMerge(
        @Field("tool") tool: String,
        @Field("command") command: String,
        @Field("task") task: String,
        @Field("server_filename") server_filename: String,
        @Field("filename") filename: String,
        @Field("password") password: String,
        @Field("server_filename2") server_filename2: String,
        @Field("filename2") filename2: String,
        @Field("password2") password2: String,
        @Field("packaged_filename") packaged_filename: String,
        @Field("filereview") filereview: String,
        @Field("ranges") ranges: String,
        @Field("file_number") file_number: String,
        @Field("ranges1") ranges1: String,
        @Field("mask") mask: String,
        @Field("suffix") suffix: String
    ): Call<ProcessResponse>
}
