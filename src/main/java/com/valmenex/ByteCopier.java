/*
 * A single-method contract that takes a byte array, an offset and a length, and returns a byte
 * array.
 */
package com.valmenex;

public interface ByteCopier
{
    byte[] copyFrom(final byte[] source, final int offset, final int length);
}
