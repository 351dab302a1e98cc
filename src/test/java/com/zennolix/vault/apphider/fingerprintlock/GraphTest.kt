/*
 * Checks how the app wires its dependencies once a lock exists. The home activity, its
 * SecurityFragment and the usage-access dialog all hold the same ViewModelFactory, and the locker
 * service holds the same DAO as SecurityViewModel. The factory builds a new view model for each
 * request and throws IllegalArgumentException for a class it doesn't know. Private fields are read
 * by reflection through field.
 */
package com.zennolix.vault.apphider.fingerprintlock

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.current
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.row
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.settle
import com.zennolix.vault.apphider.fingerprintlock.AppDriver.waitUntil
import com.zennolix.vault.apphider.fingerprintlock.activities.BaseActivity
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.ViewModelFactory
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.BaseFragment
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityFragment
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityViewModel
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.UsageAccessPermissionDialog
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class GraphTest {
    @After
    fun stopServices() = AppDriver.stopServices()

    /**
     * getDeclaredField finds only fields declared on the exact type passed in, so a field declared
     * on a superclass, such as viewModel on BaseFragment, needs that superclass as type.
     */
    private fun <T> field(owner: Any, type: Class<*>, name: String): T =
        type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    @Test
    fun theAppsGraphSharesOneViewModelFactoryAndOneDao() {
        AppDriver.installApp("com.example.mail", "Mail")
        // With usage access off, a tap on a row opens UsageAccessPermissionDialog, which gives
        // this test a dialog to compare.
        AppDriver.setUsageAccess(false)
        AppDriver.createLock()
        val main = current as BaseActivity<*>
        val factory = main.viewModelFactory
        assertTrue(factory is ViewModelFactory)

        val fragment = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().single()
        assertSame(factory, fragment.viewModelFactory)
        val securityViewModel = field<SecurityViewModel>(fragment, BaseFragment::class.java, "viewModel")

        // The list fills in the background, and row throws until a matching row exists, so the
        // test polls for it with runCatching.
        waitUntil { runCatching { row(R.id.recyclerViewAppLockList, "Mail") }.isSuccess }
        row(R.id.recyclerViewAppLockList, "Mail").performClick()
        settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UsageAccessPermissionDialog>().single()
        assertSame(factory, dialog.viewModelFactory)

        // The service is built from the start request the app made, as the system would build it;
        // its DAO must be the same instance the view model holds.
        val service = AppDriver.startLockerService()
        val dao = field<Any>(securityViewModel, SecurityViewModel::class.java, "lockedAppsDao")
        assertSame(dao, service.lockedAppsDao)
    }

    @Test
    fun viewModelsAreNewForEachRequestOverTheOneDaoAndAnUnknownClassIsRefused() {
        AppDriver.createLock()
        val factory = (current as BaseActivity<*>).viewModelFactory
        val first = factory.create(SecurityViewModel::class.java)
        val second = factory.create(SecurityViewModel::class.java)
        assertNotSame(first, second)
        assertSame(field<Any>(first, SecurityViewModel::class.java, "lockedAppsDao"),
            field<Any>(second, SecurityViewModel::class.java, "lockedAppsDao"))

        class UnknownViewModel : ViewModel()
        // runCatching turns the throw into a value; if create returned normally, exceptionOrNull
        // would give null and the assertion would fail.
        val refused = runCatching { factory.create(UnknownViewModel::class.java) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
    }
}
