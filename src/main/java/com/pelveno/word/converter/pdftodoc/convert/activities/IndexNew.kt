/*
 * The home screen activity. It hosts a navigation drawer and a main content area, and wires each
 * tool entry to another screen, usually behind an ad shown by showAdAndGo or showAdWithCounter.
 * Most file-based tools branch on PreferenceClass.isSelected: when it is true, storage access is
 * checked first (one check for Android 11 and above, another below that) before FilesList opens
 * with a ToolType under "type"; otherwise a tool-specific screen opens directly. It also runs a
 * flexible Play in-app update: onCreate checks for an update and registers an install listener,
 * and that listener or onResume offers a restart Snackbar once the download finishes. onDestroy
 * unregisters the listener, and camera permission answers return through
 * onRequestPermissionsResult.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.isSubscribed
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.ads.setSkipNextAppOpenAd
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdWithCounter
import com.pelveno.word.converter.pdftodoc.convert.ads.showBanner
import com.pelveno.word.converter.pdftodoc.convert.databinding.MainDrawerActivityBinding
import com.pelveno.word.converter.pdftodoc.convert.dialog.InternetDialog
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.getLightTheme
import com.pelveno.word.converter.pdftodoc.convert.extentions.rateUs
import com.pelveno.word.converter.pdftodoc.convert.extentions.shareApp
import com.pelveno.word.converter.pdftodoc.convert.extentions.showToast
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass
import com.pelveno.word.converter.pdftodoc.convert.utils.androidVersionIs11OrAbove
import com.pelveno.word.converter.pdftodoc.convert.utils.checkCameraPermission
import com.pelveno.word.converter.pdftodoc.convert.utils.checkPermission11
import com.pelveno.word.converter.pdftodoc.convert.utils.strPermissionCamera
import com.pelveno.word.converter.pdftodoc.convert.utils.requestCameraPermission
import com.pelveno.word.converter.pdftodoc.convert.utils.requestCodeCamera
import com.pelveno.word.converter.pdftodoc.convert.utils.settingAppPermissionDialog
import com.pelveno.word.converter.pdftodoc.convert.utils.showMessageAllowPermissions

class IndexNew : BaseActivity() {

    /**
     * Inflated in onCreate before any listener is registered, because
     * showSnackBarForCompleteUpdate reads it when the install listener fires.
     */
    private lateinit var binding: MainDrawerActivityBinding
    /**
     * Nullable and created in onCreate. Every use goes through ?., so a call made while it is null
     * does nothing instead of throwing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code passed with the flexible update flow so its result can be told apart from other
     * activity results.
     */
    private val MY_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainDrawerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getLightTheme()
        // Written on every creation, including the recreation triggered by the theme switch below.
        PreferenceClass(this).firstTimeOpen = true

        // Must run before checkUpdate and registerListener. Both reach the manager through ?., so
        // reversing the order would make them silently do nothing.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        appUpdateManager?.registerListener(listener)

        // Set up the drawer
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // No toolbar is passed to the toggle, so the drawer is opened by the custom drawerBtn
        // handler below. syncState aligns the toggle with the drawer's current open or closed
        // state.
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.navViewDrawer.apply {
            // A null tint list lets the menu icons keep their own colours instead of one shared
            // tint.
            itemIconTintList = null
        }

        binding.mainContent.include2.drawerBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // This is already the home screen, so the Home entry only closes the drawer.
        binding.homeNav.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }

        // Each drawer tool entry opens FilesList with a ToolType under "type", behind showAdAndGo.
        // They differ only in whether they close the drawer and turn off the transition animation:
        // this one turns off the animation but leaves the drawer as it is.
        binding.compresspdfNav.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java).putExtra("type", ToolType.COMPRESS))
                overridePendingTransition(0, 0)
            }
        }

        binding.splitPdfNav.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java).putExtra("type", ToolType.SPLIT))
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }

        binding.rotatePdfNav.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java).putExtra("type", ToolType.ROTATE))
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }

        binding.mergePdf.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java).putExtra("type", ToolType.MERGE))
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }

        // Lock and unlock both close the drawer and turn off the transition animation.
        binding.lockPdf.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java)
                    .putExtra("type", ToolType.LOCK)
                )
                overridePendingTransition(0,0)
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }

        binding.unlockPdf.setOnClickListener {
            this@IndexNew.showAdAndGo {
                startActivity(Intent(this, FilesList::class.java)
                    .putExtra("type", ToolType.UNLOCK)
                )
                overridePendingTransition(0,0)
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }

        binding.shareApp.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
            shareApp()
        }

        binding.rateApp.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
            rateUs(false)
        }

        // Feedback opens directly, with no ad and without closing the drawer.
        binding.feedback.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }

        // Inside this block the receiver is the included content binding, so bare names such as
        // bannerAdFrame or include2 are its views. The activity must be named as this@IndexNew.
        binding.mainContent.apply {

            // Banner load
            showBanner(this@IndexNew, bannerAdFrame)

            //Internet Dialog
            if (PreferenceClass(this@IndexNew).checkDialogue){
                // The flag is cleared right after the dialog is shown, so a later creation that
                // reads checkDialogue as false skips the dialog.
                val internetDialog=InternetDialog(
                    this@IndexNew, "",
                    "Internet will be required for conversion of file."
                )
                internetDialog.show()

                PreferenceClass(this@IndexNew).checkDialogue=false
            }

            //Premium
            include2.apply {
                subscribe.setOnClickListener {
                    // Set before the subscription check, so the next app-open ad is skipped even
                    // when only the toast is shown.
                    setSkipNextAppOpenAd(true)
                    if (!this@IndexNew.isSubscribed()) startActivity(Intent(this@IndexNew, SubscriptionActivity::class.java))
                    else this@IndexNew.showToast("Already subscribed")
                }
                ivRaeUs.setOnClickListener { rateUs(false) }
                // The icon shows the current mode, so it must be set from Constants.isLightTheme
                // at every creation, including the recreation caused by a mode switch.
                themes.setImageResource(if(Constants.isLightTheme) R.drawable.ic_day else R.drawable.ic_night)
                // Flips the night mode away from what Constants.isLightTheme reports and stores
                // the new choice in themeLightCheck. Constants.isLightTheme itself is not changed
                // here. setDefaultNightMode recreates the activity when the effective mode
                // changes, and fromTheme marks that recreation as coming from this button.
                themes.setOnClickListener {
                    Constants.fromTheme = true // Set the flag to true when the theme button is clicked
                    if (Constants.isLightTheme){
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        PreferenceClass(this@IndexNew).themeLightCheck = false
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        PreferenceClass(this@IndexNew).themeLightCheck = true
                    }
                }

            }

            //Native Ad
            adFrameLayoutLoad.apply {
                // Loads a native ad into the frames using the native_ads_for_index layout and the
                // admob_native_main unit id. The shimmer container is passed along with the
                // frames.
                refreshAd(
                    this@IndexNew, shimmerContainerSetting, R.layout.native_ads_for_index, adFrame, adFrameLayout,
                    resources.getString(R.string.admob_native_main)
                )
            }

            // name of  nav_view whose id is navView in xml
            navView.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    // Each bottom navigation item opens its screen behind showAdWithCounter, with
                    // the transition animation turned off.
                    R.id.more -> {
                        showAdWithCounter(this@IndexNew) {
                            startActivity(Intent(this@IndexNew, MoreActivity::class.java))
                            overridePendingTransition(0, 0)
                        }

                    }
                    R.id.savedFiles -> {
                        showAdWithCounter(this@IndexNew) {
                            val intent = Intent(this@IndexNew, ConvertedActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }

                    }
                    R.id.setting -> {
                        showAdWithCounter(this@IndexNew) {
                            startActivity(
                                Intent(this@IndexNew, SettingScreen::class.java)
                            )
                            overridePendingTransition(0, 0)
                        }

                    }
                }
                // Returning true marks the tapped item as selected for every id, including ids the
                // when does not match.
                true
            }

            // Opens the same MoreActivity as the "more" item, but through showAdAndGo instead of
            // showAdWithCounter.
            seeAll.setOnClickListener {
                this@IndexNew.showAdAndGo {
                    startActivity(
                        Intent(this@IndexNew, MoreActivity::class.java)
                    )
                }
            }

            // If isSelected is true, this takes the permission gate and then opens FilesList with
            // type PDF. If it is false, Converting opens directly with no permission check. Both
            // paths go through showAdWithCounter.
            pdfToWordConverter.setOnClickListener {

                if (PreferenceClass(this@IndexNew).isSelected) {
                    // On Android 11 and above, a failed checkPermission11 sends the user to
                    // Android11PermissionActivity. Below that, checkStoragePermission and
                    // requestStoragePermission are used instead.
                    if (androidVersionIs11OrAbove()) {
                        if (!checkPermission11()) {
                            startActivity(Intent(this@IndexNew, Android11PermissionActivity::class.java))
                            // Returns from the click lambda only, before any ad is shown. Nothing
                            // here resumes the action, so the user must tap again once access is
                            // granted.
                            return@setOnClickListener
                        }

                    } else if (!checkStoragePermission()) {
                        // This class's onRequestPermissionsResult acts only on requestCodeCamera,
                        // so the tool does not open by itself after this request.
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, FilesList::class.java)
                        intent.putExtra("type", ToolType.PDF)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }

                } else {
                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, Converting::class.java)
                        intent.putExtra("type", ToolType.PDF)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }

            // Same gate as the PDF-to-Word entry, with type WORD.
            wordToPdf.setOnClickListener {

                if (PreferenceClass(this@IndexNew).isSelected) {
                    if (androidVersionIs11OrAbove()) {
                        if (!checkPermission11()) {
                            startActivity(Intent(this@IndexNew, Android11PermissionActivity::class.java))
                            return@setOnClickListener
                        }
                    } else if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, FilesList::class.java)
                        // Only the FilesList path gets the "fileName" extra. The Converting path
                        // receives only "type".
                        intent.putExtra("fileName", "WORD")
                        intent.putExtra("type", ToolType.WORD)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }

                } else {
                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, Converting::class.java)
                        intent.putExtra("type", ToolType.WORD)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }

            // Needs camera permission rather than storage access, whatever isSelected holds. When
            // the permission is missing it is requested, and onRequestPermissionsResult opens the
            // scanner once the permission is granted.
            scanner.setOnClickListener{
                if (!this@IndexNew.checkCameraPermission()) this@IndexNew.requestCameraPermission()
                else {
                    showAdWithCounter(this@IndexNew) {
                        val i = Intent(this@IndexNew, ScanCameraActivity::class.java)
                        // The "FromIndex" extra is set only on this path. The launch from
                        // onRequestPermissionsResult carries no extras.
                        i.putExtra("FromIndex", "FromIndex")
                        startActivity(i)
                        overridePendingTransition(0, 0)
                    }
                }
            }

            // The fallback opens Compress with no "type" extra. The FilesList path carries
            // ToolType.COMPRESS.
            compress.setOnClickListener {
                if (PreferenceClass(this@IndexNew).isSelected) {
                    if (androidVersionIs11OrAbove()) {
                        if (!checkPermission11()) {
                            startActivity(Intent(this@IndexNew, Android11PermissionActivity::class.java))
                            return@setOnClickListener
                        }
                    } else if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }

                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, FilesList::class.java)
                        intent.putExtra("type", ToolType.COMPRESS)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                } else {
                    showAdWithCounter(this@IndexNew) {
                        startActivity(Intent(this@IndexNew, Compress::class.java))
                        overridePendingTransition(0, 0)
                    }
                }
            }

            // The fallback opens MergePDF. The gated path lists files with ToolType.MERGE.
            mergePDF.setOnClickListener {
                if (PreferenceClass(this@IndexNew).isSelected) {
                    if (androidVersionIs11OrAbove()) {
                        if (!checkPermission11()) {
                            startActivity(Intent(this@IndexNew, Android11PermissionActivity::class.java))
                            return@setOnClickListener
                        }

                    } else if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }
                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, FilesList::class.java)
                        intent.putExtra("type", ToolType.MERGE)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }

                } else {
                    showAdWithCounter(this@IndexNew) {
                        startActivity(Intent(this@IndexNew, MergePDF::class.java))
                        overridePendingTransition(0, 0)
                    }
                }
            }

            // The fallback opens SplitPDF without turning off the transition animation, unlike the
            // other fallbacks.
            splitPdf.setOnClickListener {
                if (PreferenceClass(this@IndexNew).isSelected) {
                    if (androidVersionIs11OrAbove()) {
                        if (!checkPermission11()) {
                            startActivity(Intent(this@IndexNew, Android11PermissionActivity::class.java))
                            return@setOnClickListener
                        }

                    } else if (!checkStoragePermission()) {
                        requestStoragePermission()
                        return@setOnClickListener
                    }

                    showAdWithCounter(this@IndexNew) {
                        val intent = Intent(this@IndexNew, FilesList::class.java)
                        intent.putExtra("type", ToolType.SPLIT)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }

                } else {
                    showAdWithCounter(this@IndexNew) {
                        startActivity(Intent(this@IndexNew, SplitPDF::class.java))
                    }
                }
            }

        }
    }

    /**
     * super is not called, so Back only shows the exit bottom sheet. The activity closes only if
     * the sheet itself finishes it.
     */
    override fun onBackPressed() {
        BottomSheetExit().show(supportFragmentManager, "bottom")

    }

    /**
     * Handles only requestCodeCamera. An empty grantResults array, which is what an interrupted
     * request returns, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCamera) {
            if (grantResults.isNotEmpty()) {
                // Only the first result is read, because strPermissionCamera is requested here as
                // the camera permission alone.
                val cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (!cameraAccepted) {
                    // Runtime permissions and shouldShowRequestPermissionRationale exist from API
                    // 23. Below that, a denial shows nothing.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // Rationale true means the user denied the permission but can still be
                        // asked, so the dialog requests it again. False after a denial usually
                        // means "don't ask again", so the other dialog sends the user to the app's
                        // settings page.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                            showMessageAllowPermissions(
                                getString(R.string.allow_camera_permission)
                            ) { dialog, which ->
                                requestPermissions(strPermissionCamera, requestCodeCamera)
                            }
                        else settingAppPermissionDialog(
                            getString(R.string.allow_camera_permission)
                        ) { dialog, which ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // Builds the "package:<packageName>" URI that
                            // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's own
                            // details page.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    }
                } else startActivity(Intent(this@IndexNew, ScanCameraActivity::class.java))
            }
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so the listener exists when
     * onCreate registers it. Only the DOWNLOADED status is handled; every other install state is
     * ignored.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            Log.d("TAG", "An update has been downloaded")
            showSnackBarForCompleteUpdate()
        }
    }

    /**
     * Asynchronous: only a success callback is attached, so a failed info query passes silently.
     * If an update is available and the flexible type is allowed, the flow starts and the download
     * continues in the background while the listener watches its progress.
     */
    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        // Checks that an update is available and that a flexible update is allowed.
        appUpdateInfoTask?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    Log.d("TAG", "Update available")
                    // Request the update.
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this@IndexNew,
                        MY_REQUEST_CODE
                    )
                } else {
                    Log.d("TAG", "No Update available")
                }
            }
        })
    }

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until the action is pressed or it is dismissed.
     * RESTART calls completeUpdate, which installs the downloaded update and restarts the app.
     */
    private fun showSnackBarForCompleteUpdate() {
        Snackbar.make(
            binding.mainContent.parent,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") { appUpdateManager?.completeUpdate() }
            // The colour is resolved against the current theme, so it follows the day or night
            // mode in effect.
            setActionTextColor(ResourcesCompat.getColor(resources, R.color.app_color, theme))
            show()
        }
    }

    /**
     * Pairs with the registration in onCreate. Without it the update manager would keep the
     * listener, and with it this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Checks again on every resume, so a download that finished while the activity was paused
        // or being recreated still gets the restart Snackbar, even if the listener event was
        // missed.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                // If the update is downloaded but not installed,
                // notify the user to complete the update.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackBarForCompleteUpdate()
                }
            }
        })
    }

}
