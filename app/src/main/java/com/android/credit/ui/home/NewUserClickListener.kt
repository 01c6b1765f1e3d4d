/*
 * Handles clicks on the new-user dialog with a debounce, then reports the click, requests the
 * balance and dismisses the dialog. The LongRef holds the last accepted click time, so listeners
 * given the same ref share one debounce window.
 */
package com.android.credit.ui.home

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.android.analytics.EventReporter
import com.android.strings.StringDecoder
import com.android.credit.dialog.NewUserDialog
import com.android.event.SystemEvent
import kotlin.jvm.internal.Ref

internal class NewUserClickListener(
    private val ref: Ref.LongRef, private val minInterval: Long, private val fragment: HomeFragment
    ,val dialog: NewUserDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {

        val now = SystemClock.elapsedRealtime()
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (now - this.ref.element).toString()
        )
        // Clicks within minInterval of the last accepted click are ignored
        if (this.ref.element != 0L && now - this.ref.element <= this.minInterval) {
        } else {
            // A stored 0 means no click yet. Recording the time before the work stops a quick
            // second click even while the balance request is pending; with minInterval 500 and
            // last click 1000, a click at 1500 is dropped and one at 1501 passes.
            this.ref.element = now
            EventReporter.trackEvent(SystemEvent.NewUserDialogClick)
            this.fragment.getMainCreditVm().fetchBalance(BalanceResultHandler(this.fragment))
            this.dialog.dismiss()
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
