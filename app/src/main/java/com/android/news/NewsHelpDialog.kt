package com.android.news

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.library.base.BaseDialog
import com.android.news.databinding.NewsDialogHelpBinding

/** The news page's help on its reading task; its button closes it. */
class NewsHelpDialog(context: Context) : BaseDialog<NewsDialogHelpBinding, Any>(context) {
    init {
        setBinding(NewsDialogHelpBinding.bind(View.inflate(context, R.layout.news_dialog_help, null)))
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        setGravity(Gravity.CENTER)
        setDimAmount(0.6f)
    }

    override fun bindData() {
        getBinding()?.confirmButton?.setOnClickListener { dismiss() }
    }
}
