package com.android.white

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.come_in.visitor.R

/** The home tab of users who are not matched: the app's name on a plain page. */
class WhiteHomeFragment : Fragment() {
    /**
     * The page is built in code, without a layout: the app name, centered, black on white, at 28
     * sp.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.app_name)
            textSize = 28f
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
}
