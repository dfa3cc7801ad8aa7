/*
 * Single-method callback with no arguments or result; each implementer defines dismiss.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

interface DialogDismiss {
     fun dismiss()
}
