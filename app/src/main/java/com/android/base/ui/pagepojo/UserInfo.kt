package com.android.base.ui.pagepojo

import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.android.account.AccountInfo
import com.android.variables.BR
import com.android.strings.StringDecoder

class UserInfo : BaseObservable() {
    /**
     * Each setter notifies its BR id so bound views refresh, even when the value does not change.
     */
    @get:Bindable
    var score = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.score)
        }

    @get:Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var level: Int = 0
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.level)
        }

    // Once the current status is active, only active values may replace it
    @get:Bindable
    var status = AccountInfo.createDefault()
        set(value) {
            // Replaces unless the current status is active and the new one is not. An inactive
            // value after an active one is dropped without notifying.
            if (!field.isActive() || (field.isActive() && value.isActive())) {
                field = value
                notifyPropertyChanged(BR.status)
            }
        }

    // The user's state on the withdraw page
    var userState = 0

    /** The account whose WeChat binding the login reward and the withdraw profile report. */
    fun wechatAccount(): AccountInfo = status

    val styledText = ObservableField<SpannableString>(SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
}
