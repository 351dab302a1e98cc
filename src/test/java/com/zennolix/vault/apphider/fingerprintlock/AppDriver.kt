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

    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent)

    private val stack = ArrayList<Entry>()
    val external = ArrayList<ShadowActivity.IntentForResult>()

    val current: Activity get() = stack.last().controller.get()

    /** Starts the launcher activity and runs the app until it rests. */
    fun start(): Activity {
        stack.clear()
        external.clear()
        push(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        settle()
        return current
    }

    private fun push(intent: Intent, caller: Activity?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Entry(controller, caller, intent))
    }

    /** Runs the main looper for the given time, and then as long as activities start or finish. */
    fun settle(duration: Duration = Duration.ofMillis(500)): Activity? {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        var changed = true
        while (changed && stack.isNotEmpty()) {
            changed = false
            val started = shadowOf(current).nextStartedActivityForResult
            if (started != null) {
                changed = true
                if (started.intent.component?.packageName == app.packageName) {
                    push(started.intent, current)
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
                    if (finished.caller == caller.controller.get()) {
                        shadowOf(caller.controller.get())
                            .receiveResult(finished.request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    }
                    caller.controller.resume()
                }
                finished.controller.stop().destroy()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        return stack.lastOrNull()?.controller?.get()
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
        settle()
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
