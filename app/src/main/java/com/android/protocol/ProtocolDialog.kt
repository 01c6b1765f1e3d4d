/*
 * Shows an agreement consent dialog and ties its visibility to navigation, so it can only reappear
 * on the splash destination. Construction registers a destination listener and then shows the
 * first dialog. Declining opens a second confirmation dialog whose negative button ends the
 * process. Both dialogs share one lazily built clickable text, and its links open a detail route.
 * Accepting checks the box, then after a delay dismisses the dialog, runs onConfirm and
 * unregisters the listener.
 */
package com.android.protocol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import androidx.navigation.NavController
import com.android.appinit.BalanceManager
import com.android.base.utils.formatClickableText
import com.android.base.widget.RoundCheckBox
import com.android.strings.StringDecoder
import com.android.dialog.BindingDialog
import com.android.html2.HtmlStrings
import com.android.navigation2.Route
import com.android.util.navigateToRoute
import com.android.video.databinding.DialogProtocolAgainBinding
import com.android.video.databinding.DialogProtocolBinding
import com.come_in.visitor.R

/**
 * 协议弹框
 */
class ProtocolDialog(
    private val context: Context,
    private val navController: NavController,
    private val onConfirm: () -> Unit,
) {

    /**
     * Each show function reassigns this, so the listener, accept() and link clicks always act on
     * the dialog shown most recently.
     */
    private lateinit var dialog: BindingDialog<*>

    //协议文本
    private val protocolText by lazy { buildProtocolText() }

    //导航监听器
    private val destinationListener by lazy {
        // When the dialog is hidden and the new destination is the splash fragment, it is shown
        // again and the listener returns. Every other case falls through to dismissing it.
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (!this@ProtocolDialog::dialog.isInitialized) return@OnDestinationChangedListener
            when (destination.id) {
                R.id.splash_fragment -> if (!dialog.isShowing()) {
                    dialog.show()
                    return@OnDestinationChangedListener
                }
            }
            dialog.dismissIfShowing()
        }
    }

    init {
        // Navigation calls a new listener at once with the current destination, if there is one.
        // The dialog is not yet initialized at that point, so the isInitialized guard makes that
        // first call a no-op.
        navController.addOnDestinationChangedListener(destinationListener)
        showProtocolDialog()
    }

    //接收协议
    private fun accept() {
        dialog.dismissIfShowing()
        onConfirm.invoke()
        // After consent, later navigation no longer shows or dismisses the dialog.
        removeDestinationListener()
    }

    //自动勾选协议
    private fun autoCheck(checkBox: RoundCheckBox) = checkBox.also {
        if (!checkBox.isChecked) {
            checkBox.updateChecked(isChecked = true, isAnimate = true)
            // The 500 ms delay lets the check animation play before accept() runs. The checkbox is
            // not clickable, so only this method checks it. Once it is checked, further presses
            // schedule nothing, which keeps accept() from running twice.
            checkBox.postDelayed({ accept() }, 500L)
        }
    }

    //构建协议文本
    private fun buildProtocolText(): SpannableString {
        val keywords = arrayOf<String>()
        // copyOf(2) always yields a two-entry array, padded with null if keywords is shorter.
        return formatClickableText(
            template = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            placeholders = keywords.copyOf(2),
            defaultSpanler = SpanColorSetter(
                runCatching { Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) }.getOrDefault(Color.BLUE)
            )
        ) { _, keyword, _ ->
            val bundle = Bundle()
            when (keyword) {
                keywords[0] -> {
                    bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HtmlStrings.tagLabel )
                }

                keywords[1] -> {
                    bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), HtmlStrings.displayLabel)
                }
            }
            // Each link click builds a Bundle, navigates to the detail route with it and dismisses
            // the current dialog. The listener also dismisses the dialog once the destination
            // leaves splash.
            navController.navigateToRoute(Route.DetailRoute.route,bundle)
            dialog.dismissIfShowing()
        }
    }

    //显示再次确认弹框
    private fun showAgainDialog() = BindingDialog<DialogProtocolAgainBinding>(
        context = context,
        layoutId = R.layout.dialog_protocol_again
    ).configure { binding, _ ->
        binding.checkBox.isClickable = false
        binding.protocolText.text = protocolText
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
    }.setClickListenerUnit(
        res = R.id.negative,
        clickListener = ExitAction
    ).setClickListener(R.id.positive) {
        // Positive on the confirmation dialog runs the same auto-check and accept path as on the
        // first dialog.
        autoCheck(it.checkBox)
        false
    }.also {
        dialog = it
    }.show()

    //显示协议确认弹框
    private fun showProtocolDialog() =
        BindingDialog<DialogProtocolBinding>(context = context, layoutId = R.layout.dialog_protocol).configure { binding, _ ->
            binding.checkBox.isClickable = false
            // Shown only on the first dialog, not on the confirmation dialog.
            binding.appNameText.text = BalanceManager.instance.getAppName()
            binding.protocolText.text = protocolText
            binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        }.setClickListenerUnit(R.id.negative) {
            // Replaces the dialog field with the confirmation dialog, so navigation and accept()
            // then target that one.
            showAgainDialog()
        }.setClickListener(R.id.positive) {
            autoCheck(it.checkBox)
            false
        }.also {
            dialog = it
        }.show()

    //移除导航监听器
    private fun removeDestinationListener() =
        navController.removeOnDestinationChangedListener(destinationListener)

    //退出应用
    object ExitAction : (DialogProtocolAgainBinding) -> Unit {
        override fun invoke(binding: DialogProtocolAgainBinding) {
            exit(binding)
        }

        private fun exit(binding: DialogProtocolAgainBinding) {
            System.exit(0)
            // Follows System.exit, so exit() never returns normally to the click handler.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 文字颜色设置
     */
    class SpanColorSetter(private val color: Int) : (TextPaint, Int) -> Unit {
        /**
         * The position argument is ignored, so every clickable span gets the same color. That
         * color falls back to Color.BLUE when parsing the decoded color string throws.
         */
        override fun invoke(textPaint: TextPaint, position: Int) {
            textPaint.color = color
        }
    }

}
