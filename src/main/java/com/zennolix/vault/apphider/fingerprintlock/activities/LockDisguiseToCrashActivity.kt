/*
 * Lists the package names held in AppLockerService.lockedApList and lets the user flip a per-app
 * disguise flag kept in TinyDB. onCreate sets the layout and creates the TinyDB before
 * initObserver runs, because the adapter callback built there reads and writes it. initObserver
 * copies the locked list, switches between the empty-state text and the list, and binds an
 * AppLockDisguiseAdapter whose tap callback toggles the flag and redraws that row. The help icon
 * opens a dialog, the drawer icon closes the screen, and a native banner ad is loaded last.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.adapters.AppLockDisguiseAdapter
import com.zennolix.vault.apphider.fingerprintlock.ads.AdsConstant
import com.zennolix.vault.apphider.fingerprintlock.ads.NativeBannerView
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB

class LockDisguiseToCrashActivity : BaseActivity<MainViewModel>() {
    /**
     * Snapshot of the locked package names, cleared and refilled on each initObserver call, so
     * later changes to the service list show only after it runs again.
     */
    private val lockedlist = ArrayList<String>()
    var tinyDB: TinyDB? = null
    var adapter: AppLockDisguiseAdapter? = null

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    private fun loadAd() {
        val adLayout: NativeBannerView = findViewById(R.id.ad_view_container)
        adLayout.loadAd(
            AdsConstant.native_banner_lockDisguiseactivity,
            AdsConstant.admob_banner_native,
            AdsConstant.facebook_banner_native
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock_disguise_to_crash)

        // Must be set before initObserver, since the adapter callback uses tinyDB with !!.
        tinyDB = TinyDB(this)
        initObserver()
        findViewById<ImageView>(R.id.imageView_drawer).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.imageView_help).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                showHelp(this@LockDisguiseToCrashActivity)
            }
        })
        loadAd()
    }

    fun initObserver(){
        lockedlist.clear()
        for(package_name in AppLockerService.lockedApList){
            lockedlist.add(package_name)
        }
        val textView_empty_list = findViewById<TextView>(R.id.textView_empty_list)
        // The empty text and the list are shown in opposite cases: with zero entries only the text
        // is visible, with one or more only the list.
        textView_empty_list.visibility = if(lockedlist.size>0) View.GONE else View.VISIBLE
        val lock_disguise_recyclerview = findViewById<RecyclerView>(R.id.lock_disguise_recyclerview)
        lock_disguise_recyclerview.visibility = if(lockedlist.size>0) View.VISIBLE else View.GONE

        for(packageName in lockedlist){
            Log.d("MyMessage", "LOCKED APP : "+packageName)
        }

        adapter = AppLockDisguiseAdapter(lockedlist)
        adapter!!.setAppLockListStateChange(object : AppLockDisguiseAdapter.AppLockListStateChange {
            override fun appLockedOrUnlocked(packagename: String, position: Int) {
                // The key is the package name plus "_is_lock_disguised", and the stored boolean is
                // written back negated, so each tap flips it, for example false to true and back
                // to false on the next tap.
                tinyDB!!.putBoolean(packagename+"_is_lock_disguised",!tinyDB!!.getBoolean(packagename+"_is_lock_disguised"))
                // Only the tapped row is rebound, so it can show the new flag value.
                adapter!!.notifyItemChanged(position)
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.lock_disguise_recyclerview)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)

    }

    /**
     * Builds the help dialog from its own layout, with a transparent window background so only the
     * inflated layout's background is seen, and the cancel text dismisses it.
     */
    fun showHelp(myactivity: Activity){
        val builder = AlertDialog.Builder(myactivity)
        val view = LayoutInflater.from(myactivity)
            .inflate(R.layout.lock_disguise_help_dialog, null)
        builder.setView(view)
        val textView_cancel = view.findViewById<TextView>(R.id.textView_cancel)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        alertDialog.show()
        textView_cancel.setOnClickListener(object:View.OnClickListener{
            override fun onClick(clickedView: View?) {
                alertDialog.dismiss()
            }
        })
        val displayMetrics = DisplayMetrics()

        val windowManager = myactivity.getWindowManager()
        windowManager.getDefaultDisplay().getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes so only the width changes, and applies them after
        // show().
        layoutParams.copyFrom(alertDialog.getWindow()!!.getAttributes())
        // The dialog takes 90 percent of the screen width, for example 1080 px gives 972 px.
        val dialogWindowWidth = (displayWidth * 0.9f).toInt()
        layoutParams.width = dialogWindowWidth
        alertDialog.getWindow()!!.setAttributes(layoutParams)

    }

}
