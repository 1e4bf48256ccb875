/*
 * A contract pairing canDecode with decode, which takes a source, a width, a height and options;
 * both methods may throw IOException.
 */
package com.valmenex;

import java.io.IOException;

public interface SourceDecoder
{
    DecodedResource decode(final Object source, final int width, final int height, final DecodeOptions options) throws IOException;
    
    boolean canDecode(final Object source, final DecodeOptions options) throws IOException;
}
