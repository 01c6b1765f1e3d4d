/*
 * Encrypts outgoing request text. The key depends on what resolveCode returns for the URL, and the
 * reported version is the app's version name, read once per instance.
 */
package com.android.net

import com.android.device2.CryptoUtils
import com.android.navigation2.ServiceLocator
import okhttp3.HttpUrl

internal class ApiEncryptor: ApiEncrypt {

    override val version: String = ServiceLocator.appInfo().getVersionName()

    override fun encrypt(url: HttpUrl, original: String): String {
        // If resolveCode gives a value for this URL, it is turned into an Int and used as the key.
        // Otherwise the single-argument CryptoUtils.encrypt is used.
        val code = resolveCode(url)?.let {
             CryptoUtils.encrypt(original, it.toInt())
        }
        return code ?: CryptoUtils.encrypt(original)
    }

}
