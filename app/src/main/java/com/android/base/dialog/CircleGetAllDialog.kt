package com.android.base.dialog

import android.content.Context
import com.android.base.R
import com.android.base.databinding.DialogCircleGetAllBinding
import com.android.base.pojo.BalancePoJo

/** The home circle's reward dialog: watch a video for more, or take the reward as it is. */
class CircleGetAllDialog(context: Context, balance: BalancePoJo) :
    BalanceDialog<DialogCircleGetAllBinding>(context, balance, R.layout.dialog_circle_get_all, DialogCircleGetAllBinding::bind)
