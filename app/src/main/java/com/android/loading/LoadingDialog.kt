/*
 * Shows a centered, untitled dialog with a transparent background and a dimmed backdrop, using
 * R.layout.dialog_load as its content.
 */
package com.android.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.android.library.R

class LoadingDialog(context: Context) : Dialog(context, 0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        window?.let { it.setGravity(Gravity.CENTER) };
        // Taps outside cannot dismiss the dialog, but the back key still can.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // This request must stay before the setContentView call below, because Android rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
        })
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.dimAmount = 0.6f
        window?.setContentView(R.layout.dialog_load)
    }

}
