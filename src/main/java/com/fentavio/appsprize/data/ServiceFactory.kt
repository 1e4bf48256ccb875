/*
 * Returns a new ApiService on each call to create; nothing is cached.
 */
package com.fentavio.appsprize.data

import com.valmenex.ApiService

class ServiceFactory {

    fun create() = ApiService()

}
