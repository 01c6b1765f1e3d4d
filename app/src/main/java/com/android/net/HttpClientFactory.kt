/*
 * Builds the shared Retrofit and OkHttp setup. Requests are encrypted and responses decrypted by
 * interceptors, and there are fixed timeouts, a disk cache and full body logging.
 */
package com.android.net

import com.android.library.base.BaseApp
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.android.adapter.RetrofitPlatform
import com.android.strings.StringDecoder
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    /**
     * The base URL is the top-level value version.
     */
    fun createRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(createOkHttpClientBuilder()
                .build()
            )
            .addCallAdapterFactory(RetrofitPlatform.defaultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(version)
            .build()


    /**
     * Interceptors run in the order added. EncryptInterceptor changes the request before
     * DecryptInterceptor and logging see it. The logger runs innermost, so it logs encrypted
     * requests and raw responses before decryption.
     */
    fun createOkHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(EncryptInterceptor())
            .addInterceptor(DecryptInterceptor())
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .cache(Cache(File(BaseApp.context.cacheDir, StringDecoder.decode(byteArrayOf(), byteArrayOf())), (100 * 1024 * 1024).toLong()))
            .apply {
                // Level BODY logs full bodies and headers on every call.
                val builder = HttpLoggingInterceptor()
                builder.setLevel(HttpLoggingInterceptor.Level.BODY)
                addInterceptor(builder)
            }

}
