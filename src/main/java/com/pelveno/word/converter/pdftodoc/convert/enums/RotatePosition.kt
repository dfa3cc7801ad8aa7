/*
 * Four rotation positions in quarter turns, from 0 to 270 degrees.
 */
package com.pelveno.word.converter.pdftodoc.convert.enums

enum class RotatePosition {
    Rotate0,
    Rotate90,
    Rotate180,
    Rotate270,
}
