/*
 * Holds the sign-in screen's ClockInTask as an observable value for data binding. Assigning
 * signInInfo builds a title from the current and limit video counts, colours part of it, and hands
 * it with the badge number to showTips. It then notifies BR.signInInfo so bound views refresh. A
 * companion binding adapter for the onClickGoWithdrawal attribute sends clicks on a view to
 * clickListener.
 */
package com.android.credit.ui.signin

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.android.variables.BR
import com.android.clockin.ClockInTask
import com.android.strings.StringDecoder

class SignInDataBinding : BaseObservable() {
    var clickListener: ClickListener? = null

    @get:Bindable
    var signInInfo: ClockInTask? = null
        set(value) {
            field = value
            value?.let { signInfo ->
                val number = signInfo.badgeNumber
                // Once the limit is reached, for example 5 of 5 videos, the title is empty, no
                // span is set and showTips gets an empty SpannableString.
                val signInTitle = if (signInfo.curVideoNum >= signInfo.videoLimit) {
                    ""
                } else {
                    String.format(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        signInfo.curVideoNum,
                        signInfo.videoLimit
                    )
                }
                val spannableString = SpannableString(signInTitle)
                // 设置富文本颜色
                if (!TextUtils.isEmpty(signInTitle)) spannableString.let {
                    val colorInt =
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    // The span starts one character after the first marker, so the marker itself
                    // stays uncoloured, and ends at the first occurrence of the second marker.
                    it.setSpan(
                        ForegroundColorSpan(colorInt),
                        signInTitle.indexOf(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        ) + 1,
                        signInTitle.indexOf(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        ),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                showTips(number, spannableString)
            }
            // This runs for a null value too, so bound views also refresh when the info is
            // cleared.
            notifyPropertyChanged(BR.signInInfo)
        }

    fun showTips(number: Int, spannableString: SpannableString) {
    }

    companion object {
        @JvmStatic
        @BindingAdapter("onClickGoWithdrawal")
        fun bindClickListener(view: View, dataBinding: SignInDataBinding) {
            view.setOnClickListener {
                dispatchClick(dataBinding, view, it)
            }
        }

        private fun dispatchClick(
            binding: SignInDataBinding,
            originView: View,
            view: View
        ) {
            // The listener gets the view the adapter was bound to and a fresh Any() as data; with
            // no clickListener set, the click does nothing.
            binding.clickListener?.onClick(originView, Any())
        }
    }

    interface ClickListener {
        fun onClick(view: View, data: Any)
    }
}
