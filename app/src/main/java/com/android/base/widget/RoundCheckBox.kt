package com.android.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The agreement's check box: it can be ticked by the code, with or without its animation. */
class RoundCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    /**
     * Without animation, the button drawable jumps straight to its end state, so the new tick
     * shows at once.
     */
    fun updateChecked(isChecked: Boolean, isAnimate: Boolean) {
        this.isChecked = isChecked
        if (!isAnimate) jumpDrawablesToCurrentState()
    }
}
