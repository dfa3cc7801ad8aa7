package com.pelveno.word.converter.pdftodoc.convert.response

/**
 * Answer of v1/start: the host (with port, no scheme) that runs the job, and the job's task id.
 */
data class GetServer(val server: String, val task: String)
