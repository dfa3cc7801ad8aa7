package com.pelveno.word.converter.pdftodoc.convert.response

/**
 * Answer of v1/process. Only the status code is used; the JSON object's fields are not read.
 */
class ProcessResponse
