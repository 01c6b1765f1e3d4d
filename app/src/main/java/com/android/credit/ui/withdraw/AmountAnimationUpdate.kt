/*
 * Each animation frame's value is shown in the text view as a price span, rounded half-up to two
 * decimals and followed by the unit suffix.
 */
package com.android.credit.ui.withdraw

import android.animation.ValueAnimator
import android.widget.TextView
import com.android.util.buildPriceSpan
import java.math.BigDecimal

class AmountAnimationUpdate(private val view: TextView, private val suffix: String) : (ValueAnimator) -> Unit {

    override fun invoke(animator: ValueAnimator) {
        // A frame value of 3.456 becomes "3.46"; going through toString lets Float and Int
        // animated values parse alike.
        view.text = buildPriceSpan(
            money = BigDecimal(animator.animatedValue.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString(),
            unit = suffix,
        )
    }
}
