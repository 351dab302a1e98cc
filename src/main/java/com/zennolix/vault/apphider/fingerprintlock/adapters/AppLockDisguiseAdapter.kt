/*
 * Shows installed apps by package name, one row per item, each with the app's icon, its label and
 * a checkbox showing a saved per-package boolean. onCreateViewHolder always builds an
 * AppLockViewHolder, and onBindViewHolder fills it from PackageManager and a TinyDB created on the
 * first bind. A row that can't be resolved is cleared instead. Tapping a row passes its package
 * name and position to the AppLockListStateChange listener. The adapter never writes the stored
 * flag, so a checkbox changes only when its row is bound again.
 */
package com.zennolix.vault.apphider.fingerprintlock.adapters

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB

class AppLockDisguiseAdapter(private val appsList: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var tinyDB: TinyDB? = null;
    /**
     * Private and never reassigned, so it stays 0, which is also what RecyclerView.Adapter's
     * default getItemViewType returns.
     */
    private var APPLOCKVIEWTYPE = 0;
    var myAppLockListStateChange: AppLockListStateChange? = null;

    override fun getItemViewType(position: Int): Int {
        // A String gets 0 directly and any other item gets the base default, also 0. So every row
        // shares one view type, and a non-String item fails the String cast in onBindViewHolder
        // and lands in the catch block.
        return if (appsList[position] is String) APPLOCKVIEWTYPE else super.getItemViewType(
            position
        );
    }

    /**
     * Both branches build an AppLockViewHolder over item_main_list, so the holder cast in
     * onBindViewHolder always succeeds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == APPLOCKVIEWTYPE) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_list, parent, false)
            holder = AppLockViewHolder(v);
        } else {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_list, parent, false)
            holder = AppLockViewHolder(v);
        }
        return holder;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Built from the first bound row's context and kept for every later bind.
        if (tinyDB == null)
            tinyDB = TinyDB(holder.itemView.context);

        if (getItemViewType(position) == APPLOCKVIEWTYPE) {
            try {
                val appLockViewHolder = holder as AppLockViewHolder;
                val packageManager = holder.itemView.context.packageManager
                // Throws when no such package exists, which sends the row to the catch block.
                // GET_UNINSTALLED_PACKAGES also resolves packages that were uninstalled but kept
                // their data.
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    (appsList[position] as String),
                    PackageManager.GET_UNINSTALLED_PACKAGES
                );

                appLockViewHolder.mAppIcon.setImageDrawable(
                    holder.itemView.context.packageManager.getApplicationIcon(
                        applicationInfo
                    )
                );
                appLockViewHolder.mAppName.text =
                    holder.itemView.context.packageManager.getApplicationLabel(applicationInfo)

                // The key is the package name plus a fixed suffix, so com.example.app reads
                // com.example.app_is_lock_disguised.
                appLockViewHolder.mSwitchCompat.isChecked =
                    tinyDB!!.getBoolean(applicationInfo.packageName + "_is_lock_disguised");

                // Set again on each bind, so a tap reports the package and position this row was
                // last bound with. If no listener has been set, the tap does nothing.
                holder.itemView.setOnClickListener {
                    if (myAppLockListStateChange != null)
                        myAppLockListStateChange?.appLockedOrUnlocked(
                            (appsList[position] as String),
                            position
                        )
                }

            } catch (e: Exception) {
                // Package not found or item is not a package name: a recycled row is cleared, so it
                // neither shows nor acts on the app it held before
                holder.itemView.setOnClickListener(null)
                val appLockViewHolder = holder as AppLockViewHolder
                appLockViewHolder.mAppIcon.setImageDrawable(null)
                appLockViewHolder.mAppName.text = appsList[position].toString()
                appLockViewHolder.mSwitchCompat.isChecked = false
            }

        }

    }


    override fun getItemCount(): Int {
        return appsList.size;
    }

    /**
     * The three views are looked up once, when the holder is created, and reused on every later
     * bind.
     */
    class AppLockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mAppIcon: ImageView
        val mAppName: TextView
        val mSwitchCompat: CheckBox;

        init {
            mAppIcon = itemView.findViewById(R.id.app_icon)
            mAppName = itemView.findViewById(R.id.app_name)
            mSwitchCompat = itemView.findViewById(R.id.switch_compat)


        }
    }

    /**
     * Has the same effect as assigning the public myAppLockListStateChange field directly.
     */
    fun setAppLockListStateChange(_myAppLockListStateChange: AppLockListStateChange) {
        myAppLockListStateChange = _myAppLockListStateChange;
    }

    /**
     * Receives the tapped row's package name and its bound position.
     */
    interface AppLockListStateChange {
        fun appLockedOrUnlocked(packagename: String, position: Int)
    }
}
