/*
 * Wraps a paged record fetch in a callable object: RecordPageCall(n)() requests page n from the
 * located service.
 */
package com.android.fetch

import com.android.service.ServiceLocator
import com.android.withdraw2.RecordPage

class FetchCalls {

    class RecordPageCall(private val pageIndex: Int) {
        suspend operator fun invoke(): RecordPage =
            ServiceLocator.getService().fetchRecordPage(pageIndex).requireData()

    }
}
