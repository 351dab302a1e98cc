/*
 * Gives every subclass three things: a view model built by an injected factory, a per-app
 * language, and screenshot blocking unless a stored setting allows screenshots. onCreate attaches
 * the localization delegate before super.onCreate, then reads the setting and resolves the view
 * model. It also puts a foreground listener on AppContext that uses the shared SHOW_LOCK flag to
 * decide when to start LockActivity. attachBaseContext, getResources and getApplicationContext all
 * pass through the delegate, so the resources and the application context match the chosen locale.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zennolix.vault.apphider.fingerprintlock.AppContext
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import com.zennolix.vault.apphider.fingerprintlock.interfaces.AppForegroundChangeListener
import com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core.LocalizationActivityDelegate
import com.zennolix.vault.apphider.fingerprintlock.localizationactivity.core.OnLocaleChangedListener
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity<VM : ViewModel> : DaggerAppCompatActivity(), OnLocaleChangedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: VM
    private val localizationDelegate = LocalizationActivityDelegate(this)
    lateinit var myTinyDB: TinyDB

    /**
     * Subclasses return the class that onCreate asks the factory to build.
     */
    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
        myTinyDB = TinyDB(this)

        // A missing key reads as false, so screenshots are blocked by default. FLAG_SECURE also
        // blanks the window in the recent-apps preview.
        if (!myTinyDB.getBoolean("allowscreenshot", false))
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // DaggerAppCompatActivity injects viewModelFactory during super.onCreate, so the factory
        // has to be read after that call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass())
        AppContext.setAppFocusChangeListener(object : AppForegroundChangeListener {
            override fun onAppForeground() {
                // Show the lock screen every other time the app comes to the foreground
                if (AppContext.SHOW_LOCK) {
                    // Trace: SHOW_LOCK true shows the lock and clears the flag, and the next
                    // foreground event sets it back to true without a lock.
                    AppContext.SHOW_LOCK=false
                    val intent = Intent(AppContext.appContext, LockActivity::class.java)
                    intent.putExtra("fromresume", true)
                    // Started from the application, so the listener holds no activity that may
                    // be destroyed by now.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.appContext!!.startActivity(intent)
                } else {
                    AppContext.SHOW_LOCK=true
                }
            }
            override fun onAppBackground() {

            }
        })

    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // On API 17 and later, the locale goes in as an override configuration on the unchanged
        // base. Older versions wrap the base context instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase!!))
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(localizationDelegate.attachBaseContext(newBase!!))
        }
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    fun setLanguage(language: String?) {
        // A null argument throws NullPointerException here, before the delegate is called.
        localizationDelegate.setLanguage(this, language!!)
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale!!)
    }

    fun getCurrentLanguage(): Locale? {
        return localizationDelegate.getLanguage(this)
    }

    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}

    fun loadBannerAd(bannerView: NativeBannerView, admobNativeId: String, facebookBannerNativeId: String, config: Int) {
        // Only forwards to the view, with config moved to the first argument.
        bannerView.loadAd(config, admobNativeId, facebookBannerNativeId)
    }
}
