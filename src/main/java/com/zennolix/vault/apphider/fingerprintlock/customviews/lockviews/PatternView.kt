/*
 * Turns a grid of dot images into a touch pattern lock that either records a new pattern or checks
 * one against the pattern stored in TinyDB. Finger moves collect the touched dots, in order and
 * each once, into pattern_list, and onDraw joins their centres with a stroked path. Lifting the
 * finger calls validate, which runs a two-step create-and-confirm flow or an authentication check
 * and then reports to the AuthenticationListener. The mode comes from initView: create mode when
 * nothing is saved or after resetPattern, otherwise unlock mode.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class PatternView : FrameLayout {
    /**
     * Every constructor builds the grid at once through initView, so keys and the label exist
     * before the view is shown.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Create-mode step: 0 waits for the first drawing and 1 waits for the confirming one.
     */
    var state = 0

    lateinit var root_view: ConstraintLayout

    /**
     * Every dot ImageView in the inflated layout, sorted by tag. These are the hit targets for
     * touches.
     */
    var keys = ArrayList<ImageView>()

    /**
     * Dots touched in the current gesture, in touch order with no repeats. Both onDraw and the
     * pattern string read this list.
     */
    var pattern_list = ArrayList<ImageView>()
    /**
     * Digit string of the first drawing, kept between the two create-mode gestures.
     */
    var firstpattern = ""
    var current_touch_point = Center()
    var textView_patternvalue: TextView? = null

    lateinit var pathpaint: Paint
    lateinit var paint: Paint
    lateinit var tinyDB: TinyDB

    /**
     * Callbacks for the outcomes of validate. Only one of them fires per lifted gesture.
     */
    interface AuthenticationListener {
        fun onLockCreated()
        fun onAuthenticationSuccess()
        fun onFakeAuthenticationSuccess()
        fun onAuthenticationFailed()
    }


    var onAuthenticationListener: AuthenticationListener? = null
    fun setOnAuthenticationListner(_onAuthenticationListener: AuthenticationListener) {
        this.onAuthenticationListener = _onAuthenticationListener
    }

    var createpattern = false
    var resetpass = false
    /**
     * Drops the current grid and rebuilds it in create mode. New ImageViews replace the old keys,
     * so any setThemeColor tint must be applied again afterwards.
     */
    fun resetPattern() {
        removeAllViews()
        keys.clear()
        resetpass = true
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        // A ViewGroup skips onDraw by default. Without this call the connecting path would never
        // be drawn.
        setWillNotDraw(false)
        tinyDB = TinyDB(context)
        pathpaint = Paint()
        pathpaint.color = Color.WHITE
        pathpaint.style = Paint.Style.STROKE
        pathpaint.strokeWidth = 20f
        pathpaint.isDither = true
        pathpaint.style = Paint.Style.STROKE
        pathpaint.strokeJoin = Paint.Join.ROUND
        pathpaint.strokeCap = Paint.Cap.ROUND
        pathpaint.pathEffect = CornerPathEffect(10f)
        pathpaint.isAntiAlias = true
        paint = Paint()
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#ffffff")
        paint.isAntiAlias = true

        // Create mode starts from state 0 with an empty first pattern whenever no pattern is saved
        // or a reset was asked for.
        if (tinyDB.getString("saved_pattern").isEmpty() || resetpass) {
            createpattern = true
            state = 0;
            firstpattern = "";
            createPatternView(3)
        } else {
            createPatternView(tinyDB.getInt("dimensions"));
        }


    }

    fun createPatternView(dimension: Int) {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent, so it gets no layout params. They are set by
        // hand below so that it fills this view.
        root_view =
            mInflater.inflate(R.layout.pattern_view_3x3, null) as ConstraintLayout
        root_view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root_view);

        textView_patternvalue = root_view.findViewById(R.id.textView_patternvalue)

        // Only direct children of root_view whose tag contains "key" become dots. The label and
        // other children are skipped.
        for (i in 0 until root_view.childCount) {
            val child = root_view[i]
            if (child.tag != null && child.tag.toString().contains("key")) {
                keys.add(child as ImageView)
            }
        }
        // Sorting by tag text makes the order of keys independent of the order of children in the
        // layout.
        keys.sortWith { image1, image2 -> image1.tag.toString().compareTo(image2.tag.toString()) }

        if (tinyDB.getString("saved_pattern").isEmpty() || resetpass) {
            textView_patternvalue!!.text = context.getString(R.string.createpattern)
        } else {
            textView_patternvalue!!.text = context.getString(R.string.drawpattern)
        }
    }

    /**
     * Tints the dots that exist now. Dots created later by resetPattern are not tinted.
     */
    fun setThemeColor(color: Int) {
        for (imageView in keys) {
            imageView.setColorFilter(color)
        }
    }

    /**
     * Stores the touch point, adds any dot under the finger during a move, and hands the gesture
     * to validate when the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        current_touch_point.x = event.x
        current_touch_point.y = event.y
        if (event.action == MotionEvent.ACTION_MOVE) {
            for (view in keys) {
                if (Rect(view.left, view.top, view.right, view.bottom).contains(
                        event.x.toInt(),
                        event.y.toInt()
                    )
                ) {
                    // The contains check keeps a dot from being added twice when the finger passes
                    // over it again.
                    if (pattern_list.size > 0) {
                        if (!pattern_list.contains(view)) {
                            pattern_list.add(view)
                            YoYo.with(Techniques.BounceIn).pivotX(Float.MAX_VALUE).pivotY(Float.MAX_VALUE)
                                .duration(800).playOn(view)
                            view.setImageResource(R.drawable.pattern_dot_selected)
                        }
                    } else {
                        pattern_list.add(view)
                        YoYo.with(Techniques.BounceIn).pivotX(Float.MAX_VALUE).pivotY(Float.MAX_VALUE)
                            .duration(800).playOn(view)
                        view.setImageResource(R.drawable.pattern_dot_selected)
                    }
                    createatternstring()
                }
            }
            // Redraws after every move so that the path follows the newly added dots.
            invalidate()
        }

        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            if (event.action == MotionEvent.ACTION_UP) {
                // A lift with no dot touched does nothing, so a stray tap neither fails
                // authentication nor advances create mode.
                if (pattern_list.size > 0) {
                    validate()//AUTHENTICATE OR CREATE
                }
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the later MOVE and UP
        // events of the gesture coming to this view.
        return true
    }


    /**
     * In create mode it moves between state 0 and 1 and saves the pattern once two drawings match.
     * Otherwise it compares the drawing with the saved pattern.
     */
    private fun validate() {
        Log.d("MyMessage", "VALIDATE : " + createpattern + " : " + state)
        if (createpattern) {
            // The first drawing is stored and the dots are cleared, so the user can draw the
            // confirming pattern from a blank grid.
            if (state == 0) {
                firstpattern = createatternstring()
                state = 1;
                Toast.makeText(context, "Confirm Pattern", Toast.LENGTH_SHORT).show()
                textView_patternvalue!!.text = context.getString(R.string.confirmpattern)
                for (view in pattern_list) {
                    view.setImageResource(R.drawable.pattern_dot)
                }
                pattern_list.clear()
                invalidate()
            } else if (state == 1) {
                Log.d("MyMessage", "CONFIRM PATTERN : " + state)
                // On a match the pattern string is saved under "saved_pattern" and "selected_lock"
                // is set to 1. After that, isPatternCreated returns true.
                if (firstpattern.equals(createatternstring())) {
                    Toast.makeText(context, "Pattern Created", Toast.LENGTH_SHORT).show();
                    tinyDB.putInt("selected_lock", 1)
                    tinyDB.putString("saved_pattern", firstpattern)
                    onAuthenticationListener?.onLockCreated()
                } else {
                    Toast.makeText(
                        context,
                        "Pattern doesnot match create again",
                        Toast.LENGTH_SHORT
                    ).show();
                    // On a mismatch the flow starts again from state 0, and the first drawing is
                    // thrown away.
                    state = 0;
                    firstpattern = "";
                    textView_patternvalue!!.text = context.getString(R.string.createunlockpattern)
                    for (view in pattern_list) {
                        view.setImageResource(R.drawable.pattern_dot)
                    }
                    pattern_list.clear()
                    invalidate()
                }
            }
        } else {
            //AUTH
            if (tinyDB.getBoolean("fakepass") && "1235" == createatternstring()) {
                Toast.makeText(context, "Pattern Matched", Toast.LENGTH_SHORT).show();
                onAuthenticationListener?.onFakeAuthenticationSuccess()
            } else {
                // This branch is reached only when the fake check above fails. So if "fakepass" is
                // on and the drawing is "1235", the fake callback wins even when the saved pattern
                // is also "1235".
                if (tinyDB.getString("saved_pattern").equals(createatternstring())) {
                    Toast.makeText(context, "Pattern Matched", Toast.LENGTH_SHORT).show();
                    onAuthenticationListener?.onAuthenticationSuccess();
                } else {
                    Toast.makeText(context, "Incorrect Pattern try again", Toast.LENGTH_SHORT)
                        .show();
                    for (view in pattern_list) {

                        // Each selected dot shakes on its own, and each shake carries its own
                        // listener.
                        YoYo.with(Techniques.Shake)
                            .pivotX(Float.MAX_VALUE)
                            .pivotY(Float.MAX_VALUE)
                            .duration(800)
                            .withListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator?) {

                                }

                                // The first shake to finish resets the dots and empties
                                // pattern_list. The listeners of the later shakes then loop over
                                // an empty list.
                                override fun onAnimationEnd(p0: Animator?) {
                                    for (view in pattern_list) {
                                        view.setImageResource(R.drawable.pattern_dot)
                                    }
                                    pattern_list.clear()
                                    invalidate()
                                }

                                override fun onAnimationCancel(p0: Animator?) {

                                }

                                override fun onAnimationRepeat(p0: Animator?) {

                                }
                            }).playOn(view)


                    }
                    // This call runs right away, before the shakes end, so pattern_list still
                    // holds the failed dots while the listener handles the failure.
                    onAuthenticationListener?.onAuthenticationFailed();
                }
            }
        }
    }

    /**
     * Builds the pattern string by joining the second space-separated word of each selected dot's
     * tag, in touch order.
     */
    fun createatternstring(): String {
        var value = "";
        for (iv in pattern_list) {
            // For dots tagged "key 1", "key 5" and "key 9", touched in that order, the result is
            // "159".
            value += iv.tag.toString().split(" ")[1]
        }
        return value
    }

    /**
     * True once a pattern has been saved under "saved_pattern", whether by the confirm step or by
     * other code.
     */
    fun isPatternCreated(): Boolean =
        tinyDB.getString("saved_pattern").isNotEmpty()


    /**
     * Builds a path from the first selected dot's centre through each later one. With no dots the
     * path is empty and nothing is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        for (i in pattern_list.indices) {
            val center = viewgetcenter(pattern_list.get(i))
            if (i == 0) {
                path.moveTo(center.x!!, center.y!!)
            } else {
                path.lineTo(center.x!!, center.y!!)
            }

        }

        // onDraw runs before the children are drawn, so the line appears beneath the dot images.
        canvas.drawPath(path, pathpaint)

    }

    /**
     * Returns the centre in parent coordinates. For example, left 100 and width 60 give x = 100 +
     * 60 / 2 = 130.
     */
    fun viewgetcenter(view: View): Center {
        val center = Center()
        center.x = view.left + view.width / 2f;
        center.y = view.top + view.height / 2f;
        return center;
    }

    /**
     * Holds a point. viewgetcenter always fills in both coordinates, which the non-null assertions
     * in onDraw depend on.
     */
    inner class Center {
        var x: Float? = null
        var y: Float? = null
    }


}
