package com.android.wechat

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.android.analytics.EventReporter
import com.android.base.databinding.DialogBindWechatBinding
import com.android.base.utils.addClickableSpans
import com.android.dialog.BindingDialog
import com.android.event.SystemEvent
import com.android.html2.HtmlStrings
import com.android.navigation2.Route
import com.android.strings.StringDecoder
import com.android.util.navigateToRoute
import com.android.video.ui.web.InviteToolBarFragmentArgs

class WechatBindDialog(context: Context, private val navController: NavController) {

    /**
     * The dialog is built on the first read of binding, with this object passed in for its links.
     */
    private val bindingLazy = lazy(BindingInitLambda(context, this))
    val binding: BindingDialog<DialogBindWechatBinding> by bindingLazy

    // Set when the user leaves the dialog to open an agreement page, so it can be brought back afterwards.
    private var pendingBind = false

    fun buildAgreementLink(dialog: BindingDialog<out ViewDataBinding>): SpannableString {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val privacyTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The text is the prefix followed by both labels. The same two labels are also the bold
        // spans.
        val agreementText = prefix + tag + "" + privacyTag
        val spannable = SpannableString(agreementText)

        return addClickableSpans(
            spannable,
            linkColorSetter = LinkColorSetter,
            // a link is told by its position (the hidden labels are equal); the web page's arguments go under their
            // own names (the hidden keys collide), the page's address from the server setting
            onClick = { position, _, _ ->
                val bundle = Bundle()
                if (position == 0) {
                    bundle.putString(InviteToolBarFragmentArgs::url.name, HtmlStrings.display)
                    bundle.putString(InviteToolBarFragmentArgs::pageName.name, HtmlStrings.tagLabel)
                } else if (position == 1) {
                    bundle.putString(InviteToolBarFragmentArgs::url.name, HtmlStrings.tag)
                    bundle.putString(InviteToolBarFragmentArgs::pageName.name, HtmlStrings.displayLabel)
                }
                navController.navigateToRoute(Route.DetailRoute.route, bundle)
                dialog.dismissIfShowing()
                pendingBind = true
            },
            boldSpans = *arrayOf(tag, privacyTag)
        )
    }

    /**
     * Shows the dialog and reports that it was shown. pendingBind is cleared first, so
     * dismissIfPending does nothing until a link is opened again.
     */
    fun dismissDialog() {
        pendingBind = false
        binding.show()
        EventReporter.trackEvent(SystemEvent.BindWechatDialogShown)
    }

    /**
     * Brings the dialog back only after an agreement link closed it. The flag is cleared on the
     * way, so this happens once per link.
     */
    fun dismissIfPending() {
        if (pendingBind) dismissDialog()
    }
}
