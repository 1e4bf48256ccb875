package com.valmenex

/**
 * A callback that takes one String, such as the sign-in screen's click handler, which receives the
 * invite code.
 */
typealias OneArgFunction = (String) -> Unit
