/*
 * Handles a security question in two modes picked by boolean intent extras. With "create", the
 * user picks one of six fixed questions and types an answer, and both are saved in TinyDB as
 * "saved_question" and "securityquestion_ans". With "check", the spinner holds only the saved
 * question and the typed answer is compared with the stored one. The action button and the
 * keyboard Done action both lead to validated(), which returns RESULT_OK on success. In create
 * mode, onBackPressed refuses to leave until a question has been saved; otherwise it returns
 * RESULT_CANCELED.
 */
package com.zennolix.vault.apphider.fingerprintlock.activities

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zennolix.vault.apphider.fingerprintlock.R
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel
import com.zennolix.vault.apphider.fingerprintlock.customviews.spinner.NiceSpinner
import com.zennolix.vault.apphider.fingerprintlock.utilts.TinyDB
import com.rengwuxian.materialedittext.MaterialEditText

class SecurityQuestionActivity : BaseActivity<MainViewModel>() {

    private lateinit var tinyDB: TinyDB
    /**
     * Data source for the spinner; it must be filled before attachDataSource is called further
     * down.
     */
    var questions = ArrayList<String>()

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_question)
        tinyDB = TinyDB(this)

        // The extra must be present and true, so a false value falls through to the check branch.
        if (intent.hasExtra("create") && intent.getBooleanExtra("create", false)) {

            questions.add("Who was your childhood hero?")
            questions.add("Which is your favorite movie?")
            questions.add("What is the name of first pet?")
            questions.add("What is your city of birth?")
            questions.add("What is your favorite book?")
            questions.add("What is your favorite song?")

            val customSpinner = findViewById<NiceSpinner>(R.id.tinted_nice_spinner)
            // The spinner is enabled only in create mode, so a question can be chosen.
            customSpinner.isEnabled = true

            findViewById<ImageView>(R.id.imageView_drawer).visibility = View.GONE

            val textView_next_button = findViewById<TextView>(R.id.action_button)
            textView_next_button.text  = getString(R.string.save)

        } else if (intent.hasExtra("check") && intent.getBooleanExtra("check", false)) {

            // In check mode the only spinner entry is the stored question, and the spinner is
            // disabled so it cannot be changed.
            questions.add(tinyDB.getString("saved_question"))

            val customSpinner = findViewById<NiceSpinner>(R.id.tinted_nice_spinner)
            customSpinner.isEnabled = false

            findViewById<ImageView>(R.id.imageView_drawer).visibility = View.GONE
            findViewById<ImageView>(R.id.imageView_drawer).setOnClickListener(object:View.OnClickListener{
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })

            val textView_next_button = findViewById<TextView>(R.id.action_button)
            textView_next_button.text = getString(R.string.change)
        }

        /*Show back button*/
        if (intent.hasExtra("fromsettings") && intent.getBooleanExtra("fromsettings", false)) {
            findViewById<ImageView>(R.id.imageView_drawer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imageView_drawer).setOnClickListener(object:View.OnClickListener{
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
        }
        // If neither the create nor the check extra is true, the spinner gets an empty list.
        findViewById<NiceSpinner>(R.id.tinted_nice_spinner).attachDataSource(questions)

        findViewById<MaterialEditText>(R.id.txtbx_security_question).setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On Done, an empty answer shows an error and returns false; any other text goes
                // to validated() and returns true to consume the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (findViewById<MaterialEditText>(R.id.txtbx_security_question).text.toString().equals("", ignoreCase = true) || findViewById<MaterialEditText>(R.id.txtbx_security_question).text == null) {
                        findViewById<MaterialEditText>(R.id.txtbx_security_question).error = getString(R.string.pleaseentans)
                    } else {
                        validated()
                        return true
                    }
                }
                return false
            }
        })

        findViewById<TextView>(R.id.action_button).setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                validated()
            }
        })

    }

    /**
     * Checks which mode is active on each call, so the same button saves in create mode and
     * verifies in check mode.
     */
    private fun validated(){

        if (intent.hasExtra("create") && intent.getBooleanExtra("create", false)) {
            if (findViewById<MaterialEditText>(R.id.txtbx_security_question).text.toString().equals("", ignoreCase = true) || findViewById<MaterialEditText>(R.id.txtbx_security_question).text == null) {
                findViewById<MaterialEditText>(R.id.txtbx_security_question).error = getString(R.string.pleaseentans)
            } else {
                // The selected item's text becomes the single question offered later in check
                // mode.
                tinyDB.putString("saved_question",findViewById<NiceSpinner>(R.id.tinted_nice_spinner).selectedItem.toString())
                tinyDB.putString("securityquestion_ans",findViewById<MaterialEditText>(R.id.txtbx_security_question).text.toString())
                // RESULT_OK is set only after both values are stored.
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (intent.hasExtra("check") && intent.getBooleanExtra("check", false)) {
            // The comparison is exact and case-sensitive, so a stored "Paris" against a typed
            // "paris" shows the incorrect-answer error.
            if (findViewById<MaterialEditText>(R.id.txtbx_security_question).text.toString() == tinyDB.getString("securityquestion_ans") ) {
                Toast.makeText(this, getString(R.string.resetlock), Toast.LENGTH_SHORT)
                    .show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                findViewById<MaterialEditText>(R.id.txtbx_security_question).error = getString(R.string.incorrentans)
            }
        }
    }


    override fun onBackPressed() {
        run {
            if (intent.hasExtra("create") && intent.getBooleanExtra("create", false)) {
                // A length of 0 means no question has been saved yet, so back only shows a toast
                // and the screen stays open; once one is saved, back cancels.
                if (tinyDB.getString("saved_question").length == 0) {
                    Toast.makeText(this, getString(R.string.pleasecreatesecurityquestiontorecoverpass), Toast.LENGTH_LONG)
                        .show()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

            } else {
                // In any mode other than create, back always finishes with RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        }
    }

}
