/*
 * Serves a menu screen that loads a native ad and a banner, then sends each tool tile to the right
 * screen. For split, rotate, merge, lock and unlock, a stored preference flag picks the route. One
 * route runs a storage access check and then opens FilesList with a ToolType extra. The other
 * opens the tool's own screen directly. The scanner tile needs camera permission, and the result
 * callback either opens the camera or explains the denial.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdWithCounter
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.MoreScreenBinding
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.pelveno.word.converter.pdftodoc.convert.utils.checkCameraPermission
import com.pelveno.word.converter.pdftodoc.convert.utils.checkPermission11
import com.pelveno.word.converter.pdftodoc.convert.utils.androidVersionIs11OrAbove
import com.pelveno.word.converter.pdftodoc.convert.utils.requestCameraPermission
import com.pelveno.word.converter.pdftodoc.convert.utils.requestCodeCamera
import com.pelveno.word.converter.pdftodoc.convert.utils.showMessageAllowPermissions
import com.pelveno.word.converter.pdftodoc.convert.utils.settingAppPermissionDialog
import com.pelveno.word.converter.pdftodoc.convert.utils.strPermissionCamera

class MoreActivity : BaseActivity() {


    /**
     * Assigned in onCreate before any listener is attached, so every click handler can use it
     * without a null check.
     */
    private lateinit var binding: MoreScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills the included ad layout with a native ad from the tools ad unit, passing the
        // shimmer container and the frames that refreshAd places the ad into.
        refreshAd(
            this,
            binding.adFrameLayoutLoad3.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad3.adFrame,
            binding.adFrameLayoutLoad3.adFrameLayout,
            resources.getString(R.string.admob_native_tools),
        )
        showBanner(this, binding.bannerAdFrame)
        // The toolbar arrow goes through the overridden onBackPressed, so it behaves exactly like
        // the system back key.
        binding.include3.back.setOnClickListener {
            onBackPressed()
        }

        binding.include3.heading.text = "More"

        binding.splitPdf.setOnClickListener {
            // The preference is read again on every tap, so a change made on another screen takes
            // effect on the next click without recreating this activity. When it is true, the file
            // list route needs storage access first.
            if (PreferenceClass(this).isSelected) {
                // On Android 11 and above, a missing grant opens Android11PermissionActivity and
                // drops the tap. On older versions a runtime request is made instead. The result
                // callback below only acts on requestCodeCamera, so the user has to tap the tile
                // again after granting storage access.
                if (androidVersionIs11OrAbove()) {
                    if (!checkPermission11()) {
                        startActivity(Intent(this, Android11PermissionActivity::class.java))
                        return@setOnClickListener
                    }
                } else {
                    if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                }

                // The next screen is started only inside the block handed to showAdWithCounter, so
                // navigation happens when that helper invokes it.
                showAdWithCounter(this) {
                    Intent(this, FilesList::class.java).apply {
                        // FilesList reads this ToolType to know which operation to apply to the
                        // file the user picks.
                        putExtra("type", ToolType.SPLIT)
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }
            } else {
                // When the preference is false, no storage check is made here and the split screen
                // is opened directly.
                showAdWithCounter(this) {
                    Intent(this, SplitPDF::class.java).apply {
                        startActivity(this)
                    }
                }
            }

        }
        binding.rotatePdf.setOnClickListener {
            if (PreferenceClass(this).isSelected) {
                if (androidVersionIs11OrAbove()) {
                    if (!checkPermission11()) {
                        startActivity(Intent(this, Android11PermissionActivity::class.java))
                        return@setOnClickListener
                    }
                } else {
                    if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                }

                showAdWithCounter(this) {
                    Intent(this, FilesList::class.java).apply {
                        // Same flow as split, tagged ROTATE. This branch starts FilesList without
                        // overriding the transition.
                        putExtra("type", ToolType.ROTATE)
                        startActivity(this)
                    }
                }
            } else {
                showAdWithCounter(this) {
                    Intent(this, RotatePDF::class.java).apply {
                        startActivity(this)
                    }
                }
            }
        }
        binding.mergePDF.setOnClickListener {
            if (PreferenceClass(this).isSelected) {
                if (androidVersionIs11OrAbove()) {
                    if (!checkPermission11()) {
                        startActivity(Intent(this, Android11PermissionActivity::class.java))
                        return@setOnClickListener
                    }
                } else {
                    if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                }

                showAdWithCounter(this) {
                    Intent(this, FilesList::class.java).apply {
                        // Same flow as split, tagged MERGE.
                        putExtra("type", ToolType.MERGE)
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }
            } else {
                showAdWithCounter(this) {
                    Intent(this, MergePDF::class.java).apply {
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
        binding.lockPdf.setOnClickListener {
            if (PreferenceClass(this).isSelected) {
                if (androidVersionIs11OrAbove()) {
                    if (!checkPermission11()) {
                        startActivity(Intent(this, Android11PermissionActivity::class.java))
                        return@setOnClickListener
                    }
                } else {
                    if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                }

                showAdWithCounter(this) {
                    Intent(this, FilesList::class.java).apply {
                        // Same flow as split, tagged LOCK.
                        putExtra("type", ToolType.LOCK)
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }
            } else {
                showAdWithCounter(this) {
                    Intent(this, LockUnlock::class.java).apply {
                        // LockUnlock serves both lock and unlock, and this extra tells it to lock.
                        putExtra("lockType", Constants.locked)
                        startActivity(this)
                    }
                }
            }
        }
        binding.unlockPdf.setOnClickListener {
            if (PreferenceClass(this).isSelected) {
                if (androidVersionIs11OrAbove()) {
                    if (!checkPermission11()) {
                        startActivity(Intent(this, Android11PermissionActivity::class.java))
                        return@setOnClickListener
                    }
                } else {
                    if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                }

                showAdWithCounter(this) {
                    Intent(this, FilesList::class.java).apply {
                        // Same flow as split, tagged UNLOCK.
                        putExtra("type", ToolType.UNLOCK)
                        startActivity(this)
                        overridePendingTransition(0, 0)
                    }
                }
            } else {
                // Unlike the other tiles, this branch opens LockUnlock straight away without going
                // through showAdWithCounter.
                Intent(this, LockUnlock::class.java).apply {
                    // Constants.unlocked switches the shared LockUnlock screen into unlock mode.
                    putExtra("lockType", Constants.unlocked)
                    startActivity(this)
                }
            }
        }
        binding.scannerPdf.setOnClickListener {
            // The camera check runs on every tap. If access is missing, the request is sent and
            // the tap ends. On a grant, onRequestPermissionsResult opens the scanner itself, so a
            // second tap is not needed.
            if (!checkCameraPermission()) {
                requestCameraPermission()
                return@setOnClickListener
            }

            showAdWithCounter(this) {
                Intent(this, ScanCameraActivity::class.java).apply {
                    startActivity(this)
                    overridePendingTransition(0, 0)
                }
            }
        }
        binding.picturePdf.setOnClickListener {
            // The gallery route makes no permission check and shows no ad. The "PDF" extra carries
            // the marker "isFromGallery" for ScannedResultActivity to read.
            Intent(this, ScannedResultActivity::class.java).apply {
                putExtra("PDF", "isFromGallery")
                startActivity(this)
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Handles permission results for this activity, but only the camera request code leads to any
     * action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCamera) {
            // An empty result array comes back when the request is interrupted, and in that case
            // nothing happens.
            if (grantResults.isNotEmpty()) {
                // After a grant the scanner opens directly, which skips the ad step used by the
                // tile's click path.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(Intent(this, ScanCameraActivity::class.java))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // True means the user denied the request but can still be asked. The dialog
                    // asks again with the same request code, so this callback runs once more with
                    // the new answer.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showMessageAllowPermissions(
                            getString(R.string.allow_camera_permission),
                            DialogInterface.OnClickListener { _, _ ->
                                requestPermissions(strPermissionCamera, requestCodeCamera)
                            })
                    } else {
                        // Permission permanently denied: send the user to the app's system settings
                        settingAppPermissionDialog(
                            getString(R.string.allow_camera_permission),
                            DialogInterface.OnClickListener { _, _ ->
                                run {
                                    // ACTION_APPLICATION_DETAILS_SETTINGS together with a
                                    // "package:" URI built from this app's packageName opens the
                                    // system details page for this app.
                                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri: Uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                            })
                    }
                }
            }

        }
    }

    override fun onBackPressed() {
        // super is never called. Instead IndexNew is started and this activity finishes, so back
        // from here always lands on IndexNew and this screen is not kept in the back stack. The
        // zero transition turns off the switch animation.
        startActivity(Intent(this, IndexNew::class.java))
        finish()
        overridePendingTransition(0, 0)
    }

}
