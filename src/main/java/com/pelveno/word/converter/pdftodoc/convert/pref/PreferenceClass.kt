/*
 * Exposes one private SharedPreferences file as typed Boolean properties. The constructor opens
 * the file and keeps a single Editor that every setter reuses. Each setter puts one key and
 * applies it, while each getter reads straight from SharedPreferences with its own default.
 * Instances hold no copies of the values, so every instance reads the same stored data.
 */
package com.pelveno.word.converter.pdftodoc.convert.pref

import android.content.Context
import android.content.SharedPreferences

class PreferenceClass(mContext: Context) {


    private val sharedPreferences: SharedPreferences
    /**
     * One shared Editor; each setter puts only its own key before applying.
     */
    private val editor: SharedPreferences.Editor
    private var preferenceName = "Shared_Preference"


    /**
     * These strings are the stored keys; renaming one leaves saved values unreachable, and the
     * getters fall back to their defaults.
     */
    private var lock = "Lock"
    private var compress = "Compress"
    private var unlock = "Unlock"

    private var theme = "Theme"
    private var dialogue ="Dialogue"
    private var radioButton ="RadioButton"
    private var firstTime ="firstTime"

    init {

        // MODE_PRIVATE keeps the file visible only to this app's own user ID.
        sharedPreferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        editor.commit()
        editor.apply()
    }

    var lockCheck: Boolean
        get() {
            return sharedPreferences.getBoolean(lock, false)
        }
        set(check) {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // getter called right after sees the new value.
            editor.putBoolean(lock, check)
            editor.apply()
        }
    var compressCheck: Boolean
        get() {
            return sharedPreferences.getBoolean(compress, false)
        }
        set(check) {
            editor.putBoolean(compress, check)
            editor.apply()
        }
    var unlockCheck: Boolean
        get() {
            return sharedPreferences.getBoolean(unlock, false)
        }
        set(check) {
            editor.putBoolean(unlock, check)
            editor.apply()
        }

    /**
     * themeLightCheck and checkDialogue default to true when the key is absent; the other five
     * properties default to false.
     */
    var themeLightCheck: Boolean
        get() {
            return sharedPreferences.getBoolean(theme, true)
        }
        set(check) {
            editor.putBoolean(theme, check)
            editor.apply()
        }

    var checkDialogue: Boolean
        get() {
            return sharedPreferences.getBoolean(dialogue, true)
        }
        set(check) {
            editor.putBoolean(dialogue, check)
            editor.apply()
        }

    var isSelected: Boolean
        get() {

            return sharedPreferences.getBoolean(radioButton, false)
        }
        set(check) {
            editor.putBoolean(radioButton, check)
            editor.apply()
        }

    var firstTimeOpen: Boolean
        get() {
            return sharedPreferences.getBoolean(firstTime, false)
        }
        set(check) {
            editor.putBoolean(firstTime, check)
            editor.apply()
        }



}
