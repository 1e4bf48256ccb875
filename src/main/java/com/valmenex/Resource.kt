package com.valmenex

/**
 * The result of a repository or use case: [Success] with its data, or [Error] with a message.
 * `a` is the data and `b` the message.
 */
sealed class Resource<T>(val a: T?, val b: String?) {
    class Success<T>(data: T?, message: String? = null) : Resource<T>(data, message)

    class Error<T>(data: T? = null, message: String?) : Resource<T>(data, message)
}
