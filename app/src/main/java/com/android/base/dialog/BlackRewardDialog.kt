package com.android.base.dialog

import android.content.Context
import com.android.base.R
import com.android.base.databinding.DialogBlackRewardBinding
import com.android.base.pojo.BalancePoJo

/** The reward dialog of a blocked user's task: the amount it would have given. */
class BlackRewardDialog(context: Context, balance: BalancePoJo) :
    BalanceDialog<DialogBlackRewardBinding>(context, balance, R.layout.dialog_black_reward, DialogBlackRewardBinding::bind)
