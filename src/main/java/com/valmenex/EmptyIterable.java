/*
 * An Iterable whose iterator always returns the shared empty iterator, so any loop over it runs
 * zero times.
 */
package com.valmenex;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements Iterable
{
    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
