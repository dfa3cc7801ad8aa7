/*
 * Enumerates three ad kinds, named SPLASH, MAIN and TOOLS.
 */
package com.pelveno.word.converter.pdftodoc.convert.enums

enum class AdsType{SPLASH,MAIN,TOOLS}
