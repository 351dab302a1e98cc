package com.zennolix.vault.apphider.fingerprintlock

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/**
 * Hosts the app as a device does: an activity that the app starts is created and resumed over
 * the one that started it, a finished one is destroyed and its result handed back to its caller.
 * Intents for other apps are kept in [external].
 */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent,
                        val requestCode: Int)

    private val stack = ArrayList<Entry>()
    val external = ArrayList<ShadowActivity.IntentForResult>()

    val current: Activity get() = stack.last().controller.get()

    /** Frames come as time passes, as on a device, rather than all at once when the looper idles. */
    var pacedFrames = true

    /** Closes the screens that are open, then starts the launcher activity and runs the app until it rests. */
    fun start(): Activity {
        org.robolectric.shadows.ShadowChoreographer.setPaused(pacedFrames)
        stack.removeAll { it.controller.get().application !== app }
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack.asReversed().forEach { it.controller.destroy() }
        stack.clear()
        external.clear()
        push(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, -1)
        settle()
        return current
    }

    private fun push(intent: Intent, caller: Activity?, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Entry(controller, caller, intent, requestCode))
    }

    /** Runs the main looper for the given time, and then as long as activities start or finish. */
    fun settle(duration: Duration = Duration.ofMillis(500)): Activity? {
        advance(duration)
        var changed = true
        while (changed && stack.isNotEmpty()) {
            changed = false
            val started = shadowOf(current).nextStartedActivityForResult
            if (started != null) {
                changed = true
                if (started.intent.component?.packageName == app.packageName) {
                    push(started.intent, current, started.requestCode)
                } else {
                    external.add(started)
                }
            }
            stack.lastOrNull { it.controller.get().isFinishing }?.let { finished ->
                changed = true
                val top = finished == stack.last()
                val activity = finished.controller.get()
                finished.controller.pause()
                stack.remove(finished)
                if (top && stack.isNotEmpty()) {
                    val caller = stack.last()
                    caller.controller.restart()
                    if (finished.requestCode >= 0 && finished.caller == caller.controller.get()) {
                        shadowOf(caller.controller.get())
                            .receiveResult(finished.request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    }
                    caller.controller.resume()
                }
                finished.controller.stop().destroy()
            }
            if (changed) advance(Duration.ofMillis(100))
        }
        return stack.lastOrNull()?.controller?.get()
    }

    /** Lets the time pass one frame at a time: a longer idleFor runs only the frame due when it began. */
    private fun advance(duration: Duration) {
        var left = duration.toMillis()
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16, left)))
            left -= 16
        }
    }

    /** Runs the app until the condition holds, giving its background threads time to work. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            settle(Duration.ofMillis(100))
        }
    }

    fun <T : View> view(id: Int): T = current.findViewById<T>(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Clicks the view of the current screen that shows the text. */
    fun clickText(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(current.window.decorView)!!.performClick()
        settle()
    }

    /** Types the digits on the keypad of the lock view that shows. */
    fun enterPin(pin: String) {
        val pinView = view<View>(R.id.pin_view)
        check(pinView.visibility == View.VISIBLE)
        for (digit in pin) pinView.findViewWithTag<View>(digit.toString()).performClick()
        settle()
    }

    /** Draws a pattern through the 3x3 keys, numbered 1 to 9, by touch. */
    fun drawPattern(keys: String) {
        val patternView = view<View>(R.id.pattern_view)
        check(patternView.visibility == View.VISIBLE)
        val time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, key: Char) {
            val view = patternView.findViewWithTag<View>("key $key")
            val event = android.view.MotionEvent.obtain(time, time, action,
                view.left + view.width / 2f, view.top + view.height / 2f, 0)
            patternView.dispatchTouchEvent(event)
        }
        touch(android.view.MotionEvent.ACTION_DOWN, keys.first())
        keys.forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
        touch(android.view.MotionEvent.ACTION_UP, keys.last())
        settle(Duration.ofSeconds(1))
    }

    /** From the app's start: creates PIN 1234 and the answer "Batman" to the first question. */
    fun createLock(): Activity {
        start()
        settle(Duration.ofSeconds(10))
        enterPin("1234")
        enterPin("1234")
        view<android.widget.EditText>(R.id.txtbx_security_question).setText("Batman")
        click(R.id.action_button)
        return current
    }

    /** Puts an app with a launcher activity into the package manager. */
    fun installApp(packageName: String, label: String) {
        val packageManager = shadowOf(app.packageManager)
        val applicationInfo = android.content.pm.ApplicationInfo().also {
            it.packageName = packageName
            it.nonLocalizedLabel = label
        }
        packageManager.installPackage(android.content.pm.PackageInfo().also {
            it.packageName = packageName
            it.applicationInfo = applicationInfo
        })
        val component = android.content.ComponentName(packageName, "$packageName.Main")
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component,
            android.content.IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Robolectric allows every app op; a device grants usage access only in its settings. */
    fun setUsageAccess(granted: Boolean) {
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName,
            if (granted) android.app.AppOpsManager.MODE_ALLOWED else android.app.AppOpsManager.MODE_DEFAULT)
    }

    fun grantOverlay() = org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)

    /** The row of the recycler view that shows the text. */
    fun row(recyclerId: Int, text: String): View {
        val recycler = view<ViewGroup>(recyclerId)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** Sends the app to the background, as the home button does, and brings it back. */
    fun background() {
        stack.last().controller.pause().stop()
        settle(Duration.ofSeconds(1))
    }

    fun foreground() {
        stack.last().controller.restart().resume()
        settle()
    }

    /** From the app's start: a lock, the app locked on the home screen, and the service running. */
    fun lockAppAndStartService(label: String, packageName: String):
            com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService {
        createLock()
        waitUntil { runCatching { row(R.id.recyclerViewAppLockList, label) }.isSuccess }
        row(R.id.recyclerViewAppLockList, label).performClick()
        val service = startLockerService()
        waitUntil { com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService.lockedApList == listOf(packageName) }
        return service
    }

    /** Creates the locker service from the start request that the app made, as the system does. */
    fun startLockerService(): com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService {
        val name = com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService::class.java
        var intent: Intent
        do intent = shadowOf(app).nextStartedService while (intent.component?.className != name.name)
        return Robolectric.buildService(name, intent).create().startCommand(0, 1).also { services.add(it) }.get()
    }

    private val services = ArrayList<org.robolectric.android.controller.ServiceController<*>>()

    /** Ends the services at the end of a test, as the process ends, so that they watch no later test. */
    fun stopServices() {
        services.forEach { it.destroy() }
        services.clear()
    }

    /** Makes the usage events report the package's activity as resumed now, by the wall clock that
     * the app reads (Robolectric does not shadow it in app classes). */
    fun bringToFront(packageName: String) {
        shadowOf(app.getSystemService(android.app.usage.UsageStatsManager::class.java)).addEvent(
            org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName)
                .setTimeStamp(System.currentTimeMillis() - 1)
                .setEventType(android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED)
                .build())
        Thread.sleep(2)
        settle(Duration.ofMillis(10))
    }

    /** The texts that the activity's window shows. */
    fun texts(activity: Activity = current): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
