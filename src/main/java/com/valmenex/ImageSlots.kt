package com.valmenex

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The scope and states of a coil image's loading and error slots.
 */
typealias LI = SubcomposeAsyncImageScope

typealias N3 = AsyncImagePainter.State.Loading

typealias O3 = AsyncImagePainter.State.Error
