/*
 * Holds a task outcome as either data of type T or a ResultType value.
 */
package com.android.adflow

sealed class TaskResult<out T> {

    data class SuccessResult<T>(val data: T) : TaskResult<T>()

    data class TypedResult<T>(val type: ResultType) : TaskResult<T>()

}
