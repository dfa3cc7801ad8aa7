/*
 * Base activity that asks for write access to external storage and handles each answer. Subclasses
 * call checkStoragePermission and requestStoragePermission, and the answer comes back to
 * onRequestPermissionsResult under requestCode. A grant shows an ad and then opens IndexNew. A
 * plain denial shows a dialog that can ask again, and a denial with no rationale offers this app's
 * settings page.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.utils.settingAppPermissionDialog
import com.pelveno.word.converter.pdftodoc.convert.utils.showMessageAllowPermissions

 open class BaseActivity : AppCompatActivity() {


    private var strPermission = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Request code 200 ties a result in onRequestPermissionsResult to requests made here; results
     * with any other code are passed on to super only.
     */
    private val requestCode = 200

    protected fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    protected fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, strPermission, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == this.requestCode) {
            // The result arrays come back empty when the request is interrupted, and then nothing
            // is done.
            if (grantResults.isNotEmpty()) {
                // Only the first result is read, since strPermission holds a single permission.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //if use press deny for permission
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The dialog's callback asks again with the same code, so its answer
                            // comes back to this method.
                            showMessageAllowPermissions(
                                getString(R.string.allow_all_permissions),
                                { _, _ ->
                                    requestPermissions(
                                        strPermission,
                                        requestCode
                                    )
                                })
                            return
                            //if user press “never ask again”
                        } else {
                            settingAppPermissionDialog(
                                getString(R.string.allow_all_permissions),
                                { dialog, which ->
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // Builds the package URI of this app so the details settings
                                    // page opens for it.
                                    val uri = Uri.fromParts(
                                        "package",
                                        this@BaseActivity.packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)

                                })
                        }
                    }

                } else {
                    if (requestCode == this.requestCode) {
                        // IndexNew is started inside the block passed to showAdAndGo, and finish
                        // removes this activity so Back does not return to it.
                        this.showAdAndGo {
                            startActivity(Intent(this, IndexNew::class.java))
                            finish()
                        }
                    }
                }


            }

        }
    }
}
