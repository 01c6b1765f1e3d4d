/*
 * Fetches the text for the given index from the core API and unwraps it through requireData.
 */
package com.android.list

import com.android.api.CoreApiProvider

class FetchTextByIndex(
    private val index: Int
) {
    suspend operator fun invoke(): String {
        return CoreApiProvider.getApi()
            .getText(index)
            .requireData()
    }
}
