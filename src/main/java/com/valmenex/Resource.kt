package com.valmenex

/**
 * The result of a repository or use case: [Success] with its data, or [Error] with a message.
 */
sealed class Resource<T>(val data: T?, val message: String?) {
    class Success<T>(data: T?, message: String? = null) : Resource<T>(data, message)

    class Error<T>(data: T? = null, message: String?) : Resource<T>(data, message)
}
