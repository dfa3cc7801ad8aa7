/*
 * Lists ten tool kinds, one per constant, from PDF to SCANNER.
 */
package com.pelveno.word.converter.pdftodoc.convert.enums

enum class ToolType {
    PDF,
    WORD,
    COMPRESS,
    SPLIT,
    MULTI_SPLIT,
    ROTATE,
    LOCK,
    UNLOCK,
    MERGE,
    SCANNER
}
