/*
 * Three compression levels, ordered from LOW through RECOMMENDED to HIGH.
 */
package com.pelveno.word.converter.pdftodoc.convert.enums

enum class Compression{
    LOW,
    RECOMMENDED,
    HIGH
}
