package com.android.adapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The call adapters of the app's Retrofit client: a `Flow<T>` that runs the call when collected. */
object RetrofitPlatform {
    fun defaultCallAdapterFactory(): CallAdapter.Factory = FlowCallAdapterFactory

    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Any other return type gets null, so Retrofit asks its next factory.
            if (getRawType(returnType) != Flow::class.java) return null
            // The body type is the upper bound of the Flow's type argument, so a Flow<out T> still
            // adapts to T.
            return FlowCallAdapter(getParameterUpperBound(0, returnType as ParameterizedType))
        }
    }

    private class FlowCallAdapter(private val bodyType: Type) : CallAdapter<Any, Flow<Any>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any>): Flow<Any> = flow {
            // The call is cloned so that each collection sends a fresh request, since a Retrofit
            // Call runs only once.
            val response = call.clone().awaitResponse()
            if (!response.isSuccessful) throw HttpException(response)
            // An empty body is emitted as Unit, because this Flow<Any> cannot emit null.
            emit(response.body() ?: Unit)
        }
    }
}
