package com.valmenex

import timber.log.Timber

/**
 * The app's logging facade, carried by Timber: `Logger.d`, `Logger.e`, `Logger.tag`, `Logger.plant`.
 * Java code calls Timber directly.
 */
typealias Logger = Timber

typealias DebugTree = Timber.DebugTree
