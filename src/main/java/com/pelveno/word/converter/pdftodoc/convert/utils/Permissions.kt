/*
 * Camera permission helpers, permission dialogs and the Android 11 storage-access check. The
 * camera check and request share strPermissionCamera and requestCodeCamera. The result callback
 * can therefore pick out the camera request by code 300.
 */
package com.pelveno.word.converter.pdftodoc.convert.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Passed to requestPermissions. The activity's permission result callback must compare its request
 * code with this value.
 */
const val requestCodeCamera = 300

var strPermissionCamera = arrayOf(Manifest.permission.CAMERA)

fun Activity.checkCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}

fun Activity.requestCameraPermission() {
    ActivityCompat.requestPermissions(this, strPermissionCamera, requestCodeCamera)
}

fun Activity.showMessageAllowPermissions(
    message: String?,
    okListener: DialogInterface.OnClickListener?
) {
    // The negative button has no listener, so "cancel" only dismisses the dialog. Only "ok"
    // reaches okListener.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("ok", okListener)
        .setNegativeButton("cancel", null)
        .create()
        .show()
}
/**
 * Shows the same two-button dialog as showMessageAllowPermissions.
 */
fun Activity.settingAppPermissionDialog(message: String?, okListener: DialogInterface.OnClickListener?) {

    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(message)
        .setPositiveButton("ok",okListener)
        .setNegativeButton("cancel",null)
    val alertDialog = builder.create()
    //finally show it
    alertDialog.show()
}
fun androidVersionIs11OrAbove() : Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}



/**
 * Below API 30 this returns true without asking anything, because
 * Environment.isExternalStorageManager exists only from Android 11 (R).
 */
fun checkPermission11(): Boolean {
    return if (getSdkInt() >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        // Below android 11
        true
    }
}


fun getSdkInt(): Int {
    return android.os.Build.VERSION.SDK_INT
}
