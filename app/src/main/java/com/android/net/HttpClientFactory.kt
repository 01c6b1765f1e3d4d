package com.android.net

import com.android.library.base.BaseApp
import com.android.log.HttpLoggingInterceptor
import com.android.retrofit.RetrofitClient
import com.android.adapter.RetrofitPlatform
import com.android.strings.StringDecoder
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level

object HttpClientFactory {

    fun createRetrofit(): RetrofitClient =
        RetrofitClient.Builder()
            .client(createOkHttpClientBuilder()
                .build()
            )
            .callAdapterFactory(RetrofitPlatform.defaultCallAdapterFactory())
            .baseUrl(version)
            .build()


    fun createOkHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(EncryptInterceptor())
            .addInterceptor(DecryptInterceptor())
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.SECONDS)
            .cache(Cache(File(BaseApp.context.cacheDir, StringDecoder.decode(byteArrayOf(), byteArrayOf())), (100 * 1024 * 1024).toLong()))
            .apply {
                val builder = HttpLoggingInterceptor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                builder.setLevel(HttpLoggingInterceptor.LogLevel.BODY)
                builder.logLevel = Level.INFO
                addInterceptor(builder)
            }

}
