/*
 * Immutable holder for the settings that shape how an upstream flow is buffered and shared.
 */
package com.valmenex;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowSharingConfig {
    public final UpstreamFlow upstream;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final ElementCallback onUndeliveredElement;

    /**
     * Parameter order differs from field order: capacity comes first and upstream third.
     */
    public FlowSharingConfig(final int capacity, ElementCallback onUndeliveredElement, UpstreamFlow upstream, BufferOverflow onBufferOverflow) {
        this.upstream = upstream;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.onUndeliveredElement = onUndeliveredElement;
    }

}
