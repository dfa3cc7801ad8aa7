package com.pelveno.word.converter.pdftodoc.convert.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.databinding.ActivitySplashBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.adFrameLayoutLoad.apply {
            refreshAd(
                this@SplashActivity, shimmerContainerSetting, R.layout.native_ads_for_index, adFrame, adFrameLayout,
                resources.getString(R.string.admob_native_main)
            )
        }

        binding.startNow.setOnClickListener {
            // IndexNew sets firstTimeOpen, so only the first open goes through the settings to
            // choose the mode.
            if (!PreferenceClass(this).firstTimeOpen) {
                startActivity(Intent(this, SettingScreen::class.java).putExtra(Constants.fromSplash, Constants.fromSplash))
            } else {
                startActivity(Intent(this, IndexNew::class.java))
            }
            finish()
        }
    }
}
