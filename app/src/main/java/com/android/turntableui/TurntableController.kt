/*
 * Builds the icon that opens a turntable dialog and keeps that dialog in step with new progress
 * values. createEntryView must run before updateProgress, because it creates the dialog, wires the
 * close, submit and dismiss handlers, and sets stopCallback. updateProgress writes position,
 * frequency and balance into the dialog's data, runs the dialog update, re-enables submit and then
 * hands the resulting balance to each registered callback. The icon stays unclickable while the
 * dialog is open, and submit stays unclickable from a successful press until the next update
 * finishes.
 */
package com.android.turntableui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.callback.ValueCallback
import com.android.strings.StringDecoder
import com.android.image.ImageOptions
import com.android.turntable.TurntableDialog
import com.android.turntable2.TurntableInfo
import com.android.util.showAppToast
import com.bumptech.glide.Glide

class TurntableController {
    /**
     * Set by createEntryView; passes the dialog's current frequency to stopVideo.
     */
    var stopCallback: (VoidRt)? = null

    var dialog:TurntableDialog? = null

    /**
     * Keyed listeners that each receive the balance after every update; null entries are skipped.
     */
    val callbacks = mutableMapOf<String,ValueCallback<String>?>()

    fun createEntryView(context: Context, config:TurntableInfo, showDialog:VoidRt, stopVideo: IntRt, dismissUnit:IntRt, submitCallback:VoidRt):ImageView{
        // The lambda reads dialog only when invoked, so it sees the dialog created on the next
        // line rather than the earlier one.
        stopCallback = { stopVideo?.invoke(dialog?.getData()?.frequency) }
        dialog = TurntableDialog(context,config.turntableConfig).apply {
            getBinding()?.closeImageButton?.setOnClickListener {
                onCloseButtonClick(this,it)
            }
            getBinding()?.submitButtonLayout?.setOnClickListener {
                onSubmitClick(this,submitCallback,it)
            }
        }
        val view = ImageView(context).apply {
            dialog?.setOnDismissListener {
                onDismiss(this,dismissUnit,this@TurntableController,it)
            }
            val iconConfig = config.iconConfig
            // A configured size of 0 means match the parent; for example, width 0 and height 120
            // give MATCH_PARENT by 120 pixels.
            layoutParams = ViewGroup.LayoutParams(if (iconConfig.width == 0) ViewGroup.LayoutParams.MATCH_PARENT else iconConfig.width,if (iconConfig.height == 0) ViewGroup.LayoutParams.MATCH_PARENT else iconConfig.height)
            setOnClickListener {
                onCloseClick(stopVideo,this@TurntableController,showDialog,it)
            }
            Glide.with(this.context).load(config.iconConfig.picUrl).apply(ImageOptions.defaultOptions()).into(this)
        }
        return view

    }

    fun updateProgress(position:Int, frequency:Int, balance:String){
        // Runs before the new values are written, so stopVideo gets the frequency the dialog held
        // before this update.
        stopCallback?.invoke()
        dialog?.run {
            val data = getData()?.apply {
                this.position = position
                this.frequency = frequency
                this.balance = balance
            }
            update(data){ result ->
                dialog?.getBinding()?.submitButtonLayout?.isClickable = true
                for(callback in callbacks){
                    // A null result falls back to a decoded default balance.
                    callback.value?.onValue(result?.balance ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    companion object{
        /**
         * One shared controller is created on the first read of instance; each createEntryView
         * call replaces its dialog and stopCallback.
         */
        private val instanceLazy = kotlin.lazy { TurntableController() }

        val instance: TurntableController
        get() = instanceLazy.value

        private fun onCloseButtonClick(dialog:TurntableDialog, it: View) {
            dialog.dismiss()
        }
        private fun onSubmitClick(dialog:TurntableDialog, submitCallback:VoidRt, it: View) {
            // A missing data or frequency counts as 0, so the toast shows and submit stays
            // clickable; only a positive frequency disables the button until updateProgress
            // re-enables it.
            if((dialog.getData())?.frequency ?: 0 <=0){
                showAppToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }else{
                it.isClickable = false
                submitCallback?.invoke()
            }

        }

        private fun onDismiss(iconView:ImageView,dismissUnit:IntRt,controller: TurntableController,dialog:DialogInterface) {
            // Undoes the disabling in onCloseClick and reports the frequency, or 0 when there is
            // no data.
            iconView.isClickable = true
            dismissUnit?.apply {
                invoke(controller.dialog?.getData()?.frequency ?: 0)
            }

        }

        private fun onCloseClick(
            stopVideo: IntRt,
            controller: TurntableController,
            showDialog: VoidRt,
            view: View
        ) {
            // Stops repeat taps while the dialog is open; afterwards stopVideo gets the current
            // frequency, showDialog runs, and only then is the dialog shown.
            view.isClickable = false
            stopVideo?.apply {
                invoke(controller.dialog?.getData()?.frequency)

            }
            showDialog?.apply {
                invoke()
            }

            controller.dialog?.show()
        }
    }

}
