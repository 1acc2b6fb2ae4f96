/*
 * Models a request's state as one of three cases: loading, success with optional data, or failure
 * with a message.
 */
package com.evnerio.uglyface.data.model

sealed class NetworkResult<out T> {

    data class Loading<out T>(
        val isLoading: Boolean
    ) : NetworkResult<T>()

    data class Success<out T>(
        val data: T?
    ) : NetworkResult<T>()

    data class Failure<out T>(
        val errorMessage: String
    ) : NetworkResult<T>()
}
