package com.zennolix.vault.apphider.fingerprintlock.utilts

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Reports a swipe to the right: a touch that ends at least 50 dp right of where it began, more
 * across than down.
 */
class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    interface OnSwipe {
        fun OnSwipeRight()
    }

    private val swipeThreshold = 50 * context.resources.displayMetrics.density
    private var onSwipe: OnSwipe? = null
    private var downX = 0f
    private var downY = 0f

    fun setOnSwipeListener(_onSwipe: OnSwipe) {
        onSwipe = _onSwipe
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (dx > swipeThreshold && dx > abs(event.y - downY)) onSwipe?.OnSwipeRight()
            }
        }
        return true
    }
}
