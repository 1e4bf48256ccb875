package com.valmenex

/**
 * A click or dismiss handler that takes nothing (the web-game dialog's show, hide and confirm
 * actions).
 */
typealias ml = () -> Any
