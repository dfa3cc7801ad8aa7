/*
 * Sends the user to the system page for all-files access for this app and, on return, checks again
 * whether that access is now held. A tap on allow builds the settings intent and starts it through
 * resultLauncher. The callback ignores the result code and relies only on checkPermission11,
 * closing the screen with a toast when that check passes.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.databinding.PermissionActivityBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.utils.checkPermission11

class Android11PermissionActivity : AppCompatActivity(R.layout.permission_activity) {
    /**
     * Binds to the first child of the content view, which the layout id given to the constructor
     * fills during super.onCreate, so this must not be read before then.
     */
    val binding by lazy {
        PermissionActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (checkPermission11()) {
                onBackPressed()
                this.showToast("Permission Granted")
            } else {
                this.showToast("No permission Granted")

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.allow.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                resultLauncher.launch(intent)
            } else {
                TODO("VERSION.SDK_INT < R")
            }
        }
    }
}
