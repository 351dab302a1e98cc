package com.zennolix.vault.apphider.fingerprintlock.customviews.passwordview

abstract class ActionListener {
    /** All digits are in. */
    abstract fun onCompleteInput(inputText: String)

    /** The correct or incorrect animation has ended. */
    abstract fun onEndJudgeAnimation()
}
