/*
 * Extends BaseProperty with one getter returning the held value as an Object.
 */
package com.valmenex;

public interface ValueHolder extends BaseProperty {
    Object getValue();
}
