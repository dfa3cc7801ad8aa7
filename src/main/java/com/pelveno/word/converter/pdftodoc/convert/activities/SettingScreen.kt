/*
 * Lets the user choose between two file modes, stores the choice as one boolean preference, and
 * then moves on to IndexNew. Choosing loadFiles (isSelected true) needs storage access first. On
 * Android 11 and above that is all-files access, granted through a system settings page started by
 * resultLauncher; below that it is the older storage permission. The radio listeners write the
 * preference on every change, so the Done button, the launcher callback and onBackPressed all read
 * or reset the same stored value. When access is refused, the screen falls back to selectionMode
 * and stores false.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.databinding.SettingScreenBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.PermissionDialog
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.pelveno.word.converter.pdftodoc.convert.utils.androidVersionIs11OrAbove
import com.pelveno.word.converter.pdftodoc.convert.utils.checkPermission11

class SettingScreen : BaseActivity() {
    private lateinit var binding: SettingScreenBinding
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. The callback ignores the returned ActivityResult and asks
     * checkPermission11 again, so the outcome is read from the permission state rather than from
     * the result.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),object :
        ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult?) {
            if (checkPermission11()) {
                // Callers that passed the FromSplash extra see an ad through showAdAndGo before
                // IndexNew opens, while other callers go straight there. finish() keeps this
                // screen off the back stack. The same pattern repeats in every navigating branch
                // below.
                if (intent.getStringExtra("FromSplash") == "FromSplash") {
                    showAdAndGo {
                        startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                    finish()
                }
                this@SettingScreen.showToast("Permission Granted")
            } else {
                this@SettingScreen.showToast("No permission Granted")
                // A refusal reverts both buttons and the preference to selection mode, so a later
                // Done press goes straight on without asking again.
                binding.selectionMode.isChecked = true
                binding.loadFiles.isChecked = false
                PreferenceClass(this@SettingScreen).isSelected = false
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.include5.heading.text = "Settings"
        binding.include5.back.setOnClickListener {
            onBackPressed()
        }

   // checking the radio button pref.
        if (PreferenceClass(this@SettingScreen).isSelected) {
            binding.loadFiles.isChecked = true
            binding.selectionMode.isChecked = false
            PreferenceClass(this@SettingScreen).isSelected = true
        } else {
            // This branch also runs when nothing is stored yet, so it writes an explicit false.
            binding.selectionMode.isChecked = true
            binding.loadFiles.isChecked = false
            PreferenceClass(this@SettingScreen).isSelected = false
        }

        // Both listeners write the flag, so either button changing keeps it in step: selectionMode
        // checked stores false, and loadFiles checked stores true. They are attached after the
        // initial restore above, so that restore does not trigger them, but later isChecked
        // changes made in code do.
        binding.selectionMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                PreferenceClass(this@SettingScreen).isSelected = false
            } else {
                PreferenceClass(this@SettingScreen).isSelected = true
            }
        }
        binding.loadFiles.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                PreferenceClass(this@SettingScreen).isSelected = true
            } else {
                PreferenceClass(this@SettingScreen).isSelected = false
            }
        }


        binding.done.setOnClickListener {

            // Only the loadFiles mode needs storage access; selectionMode skips every permission
            // check and opens IndexNew at once.
            if (PreferenceClass(this).isSelected) {
                if (androidVersionIs11OrAbove()) {
                    // Without all-files access a dialog asks first. Cancel drops back to selection
                    // mode, and allow opens the system settings page.
                    if (!checkPermission11()) {

                        PermissionDialog(this, object : PermissionDialog.OnResult {

                            override fun cancel() {
                                binding.selectionMode.isChecked = true
                                binding.loadFiles.isChecked = false
                                PreferenceClass(this@SettingScreen).isSelected = false
                            }

                            override fun allow() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // The package: URI points the settings page at this app's own
                                    // entry. The user's choice comes back through the
                                    // resultLauncher callback, not here.
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.addCategory("android.intent.category.DEFAULT")
                                    intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                                    resultLauncher.launch(intent)

                                } else {
                                    TODO("VERSION.SDK_INT < R")
                                }
                            }

                        }).show()
                    } else {
                        if (intent.getStringExtra("FromSplash") == "FromSplash") {
                            showAdAndGo {
                                startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                                finish()
                            }
                        } else {
                            startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                            finish()
                        }
                    }
                } else {
                    // Below Android 11 the runtime storage permission is requested instead, and
                    // this branch itself does not navigate after asking.
                    if (!checkStoragePermission()) {
                        requestStoragePermission()

                    } else {
                        if (intent.getStringExtra("FromSplash") == "FromSplash") {
                            showAdAndGo {
                                startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                                finish()
                            }
                        } else {
                            startActivity(Intent(this@SettingScreen, IndexNew::class.java))
                            finish()
                        }
                    }
                }
            } else {
                if (intent.getStringExtra("FromSplash") == "FromSplash") {
                    showAdAndGo {
                        startActivity(Intent(
                            this@SettingScreen,
                            IndexNew::class.java
                        )
                        )
                        finish()
                    }
                } else {
                    startActivity(
                        Intent(
                            this@SettingScreen,
                            IndexNew::class.java
                        ))
                    finish()
                }
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, a missing permission resets the stored mode to
        // selection so loadFiles is not left stored without access. On Android 11 and above with
        // access granted, it also starts IndexNew.
        if (androidVersionIs11OrAbove()) {
            if (!checkPermission11()) {
                binding.selectionMode.isChecked = true
                binding.loadFiles.isChecked = false
                PreferenceClass(this@SettingScreen).isSelected = false
            } else {
                startActivity(Intent(this@SettingScreen, IndexNew::class.java))
            }
        } else {
            // Below Android 11 only the reset happens; no screen is started here either way.
            if (!checkStoragePermission()) {
                binding.selectionMode.isChecked = true
                binding.loadFiles.isChecked = false
                PreferenceClass(this@SettingScreen).isSelected = false
            }
        }
    }
}
