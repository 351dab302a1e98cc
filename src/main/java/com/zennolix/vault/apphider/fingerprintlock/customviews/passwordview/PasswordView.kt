/*
 * Collects digits one at a time up to passwordLength, redrawing filled and hollow circles, and
 * calls onCompleteInput when the count reaches the length. After the caller judges the input,
 * correctAnimation or incorrectAnimation tints the marks and animates the view, and
 * onEndJudgeAnimation fires when the animation ends. reset clears both the digits and the colour.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.passwordview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Shows one mark for each digit entered out of passwordLength, and tells the listener once they
 * are all in.
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var passwordLength = 4
    private var inputText = ""
    private var listener: ActionListener? = null
    private var markColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setListener(_listener: ActionListener) {
        listener = _listener
    }

    fun appendInputText(text: String) {
        // Input is dropped once the field is full.
        if (inputText.length >= passwordLength) return
        inputText += text
        invalidate()
        if (inputText.length == passwordLength) listener?.onCompleteInput(inputText)
    }

    fun removeInputText() {
        if (inputText.isEmpty()) return
        // Drops the last digit, leaving the listener uncalled.
        inputText = inputText.substring(0, inputText.length - 1)
        invalidate()
    }

    fun reset() {
        inputText = ""
        markColor = Color.WHITE
        invalidate()
    }

    fun correctAnimation() {
        judge(Color.GREEN, ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f, 1f))
    }

    fun incorrectAnimation() {
        judge(Color.RED, ObjectAnimator.ofFloat(this, "translationX", 0f, 25f, -25f, 25f, -25f, 0f))
    }

    private fun judge(color: Int, animator: ObjectAnimator) {
        markColor = color
        invalidate()
        // Each judgment runs for 400 ms: a fade to 0.3 alpha and back when correct, or a 25 px
        // shake left and right when incorrect.
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onEndJudgeAnimation()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 400 and length 4 give spacing 100. With height 60, the radius is 60/5 =
        // 12 and the stroke is 4, and the centres fall at 50, 150, 250 and 350.
        val spacing = width.toFloat() / passwordLength
        val radius = minOf(spacing, height.toFloat()) / 5
        paint.color = markColor
        for (i in 0 until passwordLength) {
            // The first inputText.length marks are filled and the rest are drawn as outlines.
            paint.style = if (i < inputText.length) Paint.Style.FILL else Paint.Style.STROKE
            paint.strokeWidth = radius / 3
            canvas.drawCircle(spacing * (i + 0.5f), height / 2f, radius, paint)
        }
    }
}
