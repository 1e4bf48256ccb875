package com.valmenex

import android.content.Context
import com.fentavio.appsprize.data.QueueManagerFactory
import com.fentavio.appsprize.data.ServiceFactory

/**
 * The AppsPrize offer-wall manager, one per process through [OfferWallAdapter.getInstance]: its
 * API client and the queue of the tasks handed to the offer wall, each made on first use.
 */
class OfferWallManager(@JvmField val context: Context) {

    @JvmField
    val taskQueue: Lazy<TaskQueue> = lazy(QueueManagerFactory()::create)

    val apiService: ApiService by lazy(ServiceFactory()::create)

    companion object {
        @JvmField
        var instance: OfferWallManager? = null
    }
}
