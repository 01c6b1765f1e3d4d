package com.android.base.dialog

import android.content.Context
import com.android.base.R
import com.android.base.databinding.DialogAllGetBinding
import com.android.base.pojo.BalancePoJo

/** The "get it all" dialog: the reward of a task with its doubled part, and its confirm button. */
class GetAllDialog(context: Context, balance: BalancePoJo) :
    BalanceDialog<DialogAllGetBinding>(context, balance, R.layout.dialog_all_get, DialogAllGetBinding::bind)
