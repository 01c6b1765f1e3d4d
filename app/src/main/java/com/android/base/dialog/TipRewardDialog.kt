/*
 * A full-screen, non-cancelable dialog with no dim shows a reward balance and plays a sound. It
 * flies ten copies each of the gold and red-package icons from their views toward target screen
 * points. show() posts both flights so they run after layout. Each flight adds one icon to
 * coinContainer every 60 ms on the main thread and translates it toward its target. onShow binds
 * the data and schedules a dismissal two seconds later, which runs only while the host activity is
 * alive. Targets must be given through setTargetLocations before show, because the posted flights
 * read them only once.
 */
package com.android.base.dialog

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.android.base.R
import com.android.base.databinding.DialogRewardTipsBinding
import com.android.base.pojo.BalancePoJo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.android.library.base.BaseDialog
import com.android.strings.StringDecoder
import com.android.util.notifyDebugState

class TipRewardDialog(context: Context, data: BalancePoJo) :
    BaseDialog<DialogRewardTipsBinding, BalancePoJo>(
        context, R.style.touch_dialog, data
    ) {
    /**
     * The flight time of each icon in ms. The auto-dismiss waits this plus one second, which is
     * 2000 ms in total.
     */
    private val animDuration = 1000L

    init {
        val binding =
            DialogRewardTipsBinding.bind(View.inflate(context, R.layout.dialog_reward_tips, null))
        setBinding(binding)
        // Both -1 values mean MATCH_PARENT, so the window fills the screen and the icons can
        // travel across it.
        setWindowLayoutParams(ViewGroup.LayoutParams(-1, -1))
        gravity = Gravity.CENTER
        setAnimation(BaseDialog.AnimationType.ANIMATION_NONE)
        setCancelable(false)
        setDimAmount(0f)
    }

    override fun onShow() {
        binding?.apply {
            setData(this@TipRewardDialog.data)
            root.alpha = 0.80f
        }
        // Close the dialog once the flying icons have finished, unless the host activity is gone
        CoroutineScope(Dispatchers.IO).launch {
            // This blocks an IO thread instead of suspending. The delay is counted from onShow,
            // not from the start of the flights.
            Thread.sleep(animDuration + 1000)
            CoroutineScope(Dispatchers.Main).launch {
                // Only an Activity context is checked. With any other context both casts give
                // null, null != true holds, and the dismiss goes ahead.
                if ((binding?.root?.context as? Activity)?.isDestroyed != true &&
                    (binding?.root?.context as? Activity)?.isFinishing != true
                ) {
                    if (isShowing == true) {
                        dismiss()
                    }
                }
            }
        }
        // A new player is made on every show, and it releases itself when the sound completes.
        val mediaPlayer = MediaPlayer.create(context, R.raw.gold)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    override fun show() {
        // With no data the dialog is not shown, and only a debug notice is sent.
        if (data == null) {
            notifyDebugState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        super.show()
        binding?.apply {
            // post waits until layout is done, so getLocationOnScreen, width and height return
            // measured values instead of zeros.
            goldView.post {
                startGoldFlyAnimation(this@TipRewardDialog, this)
            }
            redPackageView.post {
                startRedPackageFlyAnimation(this@TipRewardDialog, this)
            }
        }
    }


    private fun addFlyingIcon(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        @DrawableRes res: Int
    ): ImageView {
        val coin = ImageView(context)
        coin.x = x
        // The y from getLocationOnScreen includes the status bar, so its height is taken off. If
        // the lookup fails it returns -1, and y grows by one pixel.
        coin.y = y - getStatusBarHeight()
        coin.layoutParams = ViewGroup.LayoutParams(width, height)
        coin.setImageResource(res)
        binding?.coinContainer?.addView(coin)
        return coin
    }

    // Returns -1 when the dimension resource is not found
    private fun getStatusBarHeight(): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // getIdentifier returns 0 when no resource matches, so only positive ids are read.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else -1
    }

    private fun createFlyAnimation(
        x: Float,
        y: Float
    ): TranslateAnimation {
        // The offsets are relative to the icon's own start position, so the icon moves from (0,0)
        // to (x,y) while speeding up.
        val animation = TranslateAnimation(0f, x, 0f, y)
        animation.duration = animDuration
        animation.interpolator = AccelerateInterpolator(1f)
        return animation
    }

    private var mTargetMoneyLocation: IntArray? = null
    private var mTargetGoldLocation: IntArray? = null

    /**
     * Each array holds a screen [x, y] in the same form that getLocationOnScreen fills.
     */
    fun setTargetLocations(moneyX: IntArray, goldX: IntArray) {
        mTargetMoneyLocation = moneyX
        mTargetGoldLocation = goldX
    }

    private fun startFlyingCoins(
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int,
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Ten icons start 60 ms apart, so the last one leaves about 540 ms after the first.
            for (i in 1..10) {
                Thread.sleep(60)
                CoroutineScope(Dispatchers.Main).launch {
                    val coin = addFlyingIcon(startX, startY, width, height, drawableRes)
                    // -(startX - endX) is endX - startX. For example, a start of 100 and an end of
                    // 40 gives -60, a move 60 px to the left.
                    val animation = createFlyAnimation(-(startX - endX), -(startY - endY))
                    coin.startAnimation(animation)
                }
            }
        }
    }

    companion object {
        /**
         * This is a companion function, so the dialog is passed in as self to reach its private
         * target fields.
         */
        private fun startGoldFlyAnimation(self: TipRewardDialog, it: DialogRewardTipsBinding) {
            val startLocation = IntArray(2)
            it.goldView.getLocationOnScreen(startLocation)
            val drawableRes = R.drawable.icon_home_gold
            val width = it.goldView.width
            val height = it.goldView.height
            val startX = startLocation[0].toFloat()
            // With no gold target the end equals the start, so the offset is zero and the icons
            // stay in place.
            val endX = self.mTargetGoldLocation?.get(0)?.toFloat() ?: startLocation[0].toFloat()
            val startY = startLocation[1].toFloat()
            val endY = self.mTargetGoldLocation?.get(1)?.toFloat() ?: startLocation[1].toFloat()
            self.startFlyingCoins(
                drawableRes, width, height, startX, endX, startY, endY
            )
        }

        private fun startRedPackageFlyAnimation(
            self: TipRewardDialog,
            it: DialogRewardTipsBinding
        ) {
            val startLocation = IntArray(2)
            it.redPackageView.getLocationOnScreen(startLocation)
            val drawableRes = R.drawable.icon_home_red_package
            val width = it.redPackageView.width
            val height = it.redPackageView.height
            val startX = startLocation[0].toFloat()
            // This matches the gold flight but reads the money target.
            val endX = self.mTargetMoneyLocation?.get(0)?.toFloat() ?: startLocation[0].toFloat()
            val startY = startLocation[1].toFloat()
            val endY = self.mTargetMoneyLocation?.get(1)?.toFloat() ?: startLocation[1].toFloat()
            self.startFlyingCoins(
                drawableRes, width, height, startX, endX, startY, endY
            )
        }
    }
}
