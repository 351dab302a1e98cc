package com.zennolix.vault.apphider.fingerprintlock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: hosts the app as a device would, starts its launcher activity, runs the
 * splash through to the next screen, prints that screen's texts and saves a picture of it to
 * target/start.png. Run by the README's start command; not part of the test suite.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        AppDriver.start()
        val activity = AppDriver.settle(java.time.Duration.ofSeconds(10))!!
        println("Resumed: " + activity.javaClass.simpleName)
        AppDriver.texts(activity).forEach { println("  " + it) }
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved " + file.absolutePath)
    }
}
