/*
 * Holds its own copy of the row states and rebinds every row when a new list arrives. Each row is
 * filled through its data binding, and a click on it hands the bound state to appItemClicked.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.vault.apphider.fingerprintlock.databinding.ItemAppLockListBinding

/**
 * Shows the installed apps with their lock state; a tap on a row goes to appItemClicked.
 */
class AppLockListAdapter : RecyclerView.Adapter<AppLockListAdapter.AppLockItemViewHolder>() {

    private val appDataList = ArrayList<AppLockItemItemViewState>()

    var appItemClicked: ((AppLockItemItemViewState) -> Unit)? = null

    fun setAppDataList(list: List<AppLockItemItemViewState>, context: Context) {
        // Copies the given list into the adapter's own list, so later changes to the caller's list
        // show only after another call.
        appDataList.clear()
        appDataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLockItemViewHolder {
        return AppLockItemViewHolder(ItemAppLockListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AppLockItemViewHolder, position: Int) {
        val viewState = appDataList[position]
        holder.binding.setViewState(viewState)
        // Runs the binding now rather than on the next frame, so a recycled row never draws with
        // the previous app's data.
        holder.binding.executePendingBindings()
        // The click captures the state bound here; when no callback is set, the tap does nothing.
        holder.binding.root.setOnClickListener { appItemClicked?.invoke(viewState) }
    }

    override fun getItemCount(): Int = appDataList.size

    class AppLockItemViewHolder(val binding: ItemAppLockListBinding) : RecyclerView.ViewHolder(binding.root)
}
