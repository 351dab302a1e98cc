/*
 * Provides a numeric PIN pad that either sets up a new PIN with a two-entry confirmation or checks
 * an entered PIN against values kept in TinyDB. In onClick, digit and backspace taps update both
 * textView_pinvalue, which holds the typed digits, and a PasswordView that shows the entry. When
 * the PasswordView reports complete input, validatepin reads textView_pinvalue and picks the
 * outcome. The fields createpin, state and first_pin carry the setup step between the two entries,
 * and results go out through AuthenticationListener.
 */
package com.zennolix.vault.apphider.fingerprintlock.customviews.lockviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.customviews.passwordview.ActionListener
import com.zennolix.vault.apphider.fingerprintlock.customviews.passwordview.PasswordView
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class PinView : FrameLayout, View.OnClickListener {
    /**
     * Every constructor forces the Context with !!, so a null Context throws before initView runs;
     * initView must run first because it assigns the lateinit fields.
     */
    constructor(
        _context: Context?,
        attributeset: AttributeSet?,
        defstyle: Int
    ) : super(_context!!, attributeset, defstyle) {
        initView()
    }

    constructor(_context: Context?, attributeset: AttributeSet?) : super(_context!!, attributeset) {
        initView()
    }

    constructor(_context: Context?) : super(_context!!) {
        initView()
    }

    /**
     * Read for "saved_pin", "fakepass" and "fakepassvalue"; written only when a new PIN is
     * confirmed.
     */
    lateinit var tinyDB: TinyDB

    var pinLength = 4
    var first_pin = ""
    /**
     * In setup mode, 0 waits for the first entry and 1 waits for the confirming entry.
     */
    var state = 0
    var createpin = false
    /**
     * When true, initView enters setup mode even if a PIN is already stored.
     */
    var resetpin = false


    var onAuthenticationListener: AuthenticationListener? = null
    lateinit var root_view: ConstraintLayout
    /**
     * validatepin compares this text, not the PasswordView's, with the stored values.
     */
    lateinit var textView_pinvalue: TextView

    fun initView() {
        tinyDB = TinyDB(context)

        // Inflating with a null parent drops any layout params from the XML, so MATCH_PARENT is
        // set explicitly below.
        root_view = (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.pin_view, null) as ConstraintLayout

        root_view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)


        textView_pinvalue = root_view.findViewById(R.id.textView_pinvalue)

        addView(root_view)

        // Each digit key's tag gives the character that onClick appends.
        root_view.findViewById<RelativeLayout>(R.id.rippleview_1).setOnClickListener(this)

        root_view.findViewById<RelativeLayout>(R.id.rippleview_2).setOnClickListener(this)


        root_view.findViewById<RelativeLayout>(R.id.rippleview_3).setOnClickListener(this)



        root_view.findViewById<RelativeLayout>(R.id.rippleview_4).setOnClickListener(this)



        root_view.findViewById<RelativeLayout>(R.id.rippleview_5).setOnClickListener(this)


        root_view.findViewById<RelativeLayout>(R.id.rippleview_6).setOnClickListener(this)



        root_view.findViewById<RelativeLayout>(R.id.rippleview_7).setOnClickListener(this)



        root_view.findViewById<RelativeLayout>(R.id.rippleview_8).setOnClickListener(this)



        root_view.findViewById<RelativeLayout>(R.id.rippleview_9).setOnClickListener(this)


        root_view.findViewById<RelativeLayout>(R.id.rippleview_0).setOnClickListener(this)




        root_view.findViewById<RelativeLayout>(R.id.imageView_backspace).setOnClickListener(this)


        // An empty saved_pin means no PIN exists yet, so setup starts from the first entry with no
        // remembered value.
        if (tinyDB.getString("saved_pin").length == 0 || resetpin) {
            createpin = true;
            state = 0;
            first_pin =
                "";

            // findViewById on this FrameLayout also searches the added root_view, so it reaches
            // the inflated children.
            findViewById<TextView>(R.id.textView_pin_instructionss).setText(
                context.getString(
                    R.string.setyourpin
                )
            );
        } else {
            findViewById<TextView>(R.id.textView_pin_instructionss).setText(
                context.getString(
                    R.string.enteryourpincode
                )
            );
        }

        root_view.findViewById<PasswordView>(R.id.password_view)
            .setListener(object : ActionListener() {
                // The inputText argument is ignored; validatepin reads textView_pinvalue instead.
                override fun onCompleteInput(inputText: String) {
                    validatepin();
                }

                override fun onEndJudgeAnimation() {
                    // Runs after a correct or incorrect animation, clearing the dots for the next
                    // attempt.
                    findViewById<PasswordView>(R.id.password_view).reset();
                }
            });
    }

    fun restPin() {
        // Removing the old layout first keeps a second root_view from stacking on top when
        // initView inflates again.
        this.removeAllViews()
        resetpin = true
        initView()


    }

    fun isPinCreated(): Boolean {
        // Reports true as soon as saved_pin is non-empty, whatever the selected lock type.
        return tinyDB.getString("saved_pin").length != 0

    }


    override fun onClick(v: View) {
        if (v.id == R.id.imageView_backspace) {
            var text = textView_pinvalue.text
            // For example, "123" becomes "12". Empty text stays unchanged, but removeInputText is
            // still called.
            if (text.length > 0) {
                textView_pinvalue.setText(
                    textView_pinvalue.text.subSequence(
                        0,
                        textView_pinvalue.text.length - 1
                    ).toString()
                )
            }
            root_view.findViewById<PasswordView>(R.id.password_view).removeInputText();
            return
        }
        // A tap on a key tagged "7" turns "12" into "127".
        textView_pinvalue.setText(textView_pinvalue.text.toString() + v.tag)
        root_view.findViewById<PasswordView>(R.id.password_view).appendInputText(v.tag.toString());
    }

    fun validatepin() {
        Log.d("MyMessage", "VALIDATE : " + createpin + " : " + state)

        // Example: entering 1234 stores first_pin and moves state to 1. A second 1234 saves the
        // PIN, while 1243 sends setup back to state 0.
        if (createpin) {
            //Create Pin

            if (state == 0) {
                //PIN 1
                first_pin = textView_pinvalue.text.toString();
                state = 1


                Toast.makeText(context, "Confirm Pin", Toast.LENGTH_SHORT).show();

                findViewById<TextView>(R.id.textView_pin_instructionss).setText(
                    context.getString(R.string.confiryourpin));


                textView_pinvalue.setText("");
                root_view.findViewById<PasswordView>(R.id.password_view).reset();


            } else if (state == 1) {
                //PIN 2
                if (first_pin == textView_pinvalue.text.toString()) {
                    Toast.makeText(context, "Pin Created", Toast.LENGTH_SHORT).show();


                    // Saving the PIN also sets selected_lock to 0, next to the new saved_pin.
                    tinyDB.putInt("selected_lock", 0)
                    tinyDB.putString("saved_pin", first_pin);

                    onAuthenticationListener?.onLockCreated()



                    root_view.findViewById<PasswordView>(R.id.password_view).correctAnimation();

                } else {

                    Toast.makeText(context, "Pin does not match create again", Toast.LENGTH_SHORT)
                        .show();
                    state = 0;
                    first_pin = ""

                    findViewById<TextView>(R.id.textView_pin_instructionss).setText(
                        context.getString(
                            R.string.setyourpin
                        )
                    );
                    textView_pinvalue.setText("");

                    root_view.findViewById<PasswordView>(R.id.password_view).incorrectAnimation();
                }
            }


        } else {


            // The decoy value is checked before the real PIN, so if both match, only
            // onFakeAuthenticationSuccess fires. A default is used when "fakepassvalue" is absent.
            if (tinyDB.getBoolean("fakepass")) {

                val saved_pin = tinyDB.getString("fakepassvalue", "5555");
                if (saved_pin == textView_pinvalue.text.toString()) {
                    root_view.findViewById<PasswordView>(R.id.password_view).correctAnimation();
                    onAuthenticationListener?.onFakeAuthenticationSuccess()
                    return;
                }


            }

            // If the decoy check was skipped or did not match, control falls through to the real
            // PIN comparison.
            val saved_pin = tinyDB.getString("saved_pin");
            if (saved_pin == textView_pinvalue.text.toString()) {
                root_view.findViewById<PasswordView>(R.id.password_view).correctAnimation();

                onAuthenticationListener?.onAuthenticationSuccess()


            } else {                 //Incorrect PIN


                // A wrong entry clears the typed digits, plays the incorrect animation, notifies
                // the listener and shakes the key area.
                Toast.makeText(context, "Incorrect Pin try again", Toast.LENGTH_SHORT).show();

                textView_pinvalue.setText("");

                root_view.findViewById<PasswordView>(R.id.password_view).incorrectAnimation();

                onAuthenticationListener?.onAuthenticationFailed()


                // Shakes for 1000 ms and repeats once.
                YoYo.with(Techniques.Shake)
                    .duration(1000)
                    .repeat(1).playOn(root_view.findViewById(R.id.buttons_parent));
            }

        }
    }


    /**
     * The listener stays null until this is called; every callback uses ?., so unset events are
     * dropped.
     */
    fun setOnAuthenticationListner(_onAuthenticationListener: AuthenticationListener) {
        onAuthenticationListener = _onAuthenticationListener
    }

    /**
     * The host implements these callbacks to react to a created PIN, a successful or failed real
     * check, and a decoy match.
     */
    interface AuthenticationListener {
        fun onAuthenticationSuccess()
        fun onAuthenticationFailed()
        fun onLockCreated()
        fun onFakeAuthenticationSuccess()
    }

}
