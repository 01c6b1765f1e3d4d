/*
 * A sealed set of tab descriptors, each handing TabInfo a fixed index, page name, fragment class
 * and screen event. Only CreditNewsTab is declared, at index 1 with CreditNewsFragment.
 */
package com.android.pages

import androidx.fragment.app.Fragment
import com.android.event.ScreenEvent
import com.android.navigation2.TabInfo
import com.android.news.credit.CreditNewsFragment
import com.android.strings.StringDecoder

sealed class FragmentTab(
    index: Int,
    pageName: String,
    fragment: Class<out Fragment>,
    eventType: ScreenEvent
) : TabInfo(index, pageName, fragment, eventType) {

    object CreditNewsTab : FragmentTab(
        index = 1,
        pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        fragment = CreditNewsFragment::class.java,
        eventType = ScreenEvent.ScreenStop
    )
}
