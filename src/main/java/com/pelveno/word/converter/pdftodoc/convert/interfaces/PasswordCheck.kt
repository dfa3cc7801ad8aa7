/*
 * Three-way password callback: only unlocked carries data, namely the password String.
 */
package com.pelveno.word.converter.pdftodoc.convert.interfaces

interface PasswordCheck {
    fun unlocked(password: String)
    fun requiredPassword()
    fun notRequiredPassword()
}
