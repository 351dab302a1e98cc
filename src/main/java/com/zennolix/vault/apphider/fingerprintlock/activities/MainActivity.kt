/*
 * Home screen that sets its layout, loads a native banner ad into its container and opens
 * SettingActivity when the settings icon is tapped.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel

class MainActivity : BaseActivity<MainViewModel>() {

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    private fun loadAd() {
        val adLayout: NativeBannerView = findViewById(R.id.ad_view_container)
        adLayout.loadAd(
            AdsConstant.native_banner_mainactivity,
            AdsConstant.admob_banner_native,
            AdsConstant.facebook_banner_native
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs after setContentView, because loadAd looks up ad_view_container in the inflated
        // layout.
        loadAd()
        findViewById<ImageView>(R.id.imageView_settings).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@MainActivity, SettingActivity::class.java)
                startActivity(intent)
            }
        })

    }

}
