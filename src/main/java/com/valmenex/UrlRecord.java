/*
 * An immutable record pairing a URL with an int status code and a long time value, each set once
 * in the constructor.
 */
package com.valmenex;

import java.net.URL;

public final class UrlRecord
{
    public final int statusCode;
    public final URL url;
    public final long timeMillis;
    
    public UrlRecord(final int statusCode, final URL url, final long timeMillis) {
        this.statusCode = statusCode;
        this.url = url;
        this.timeMillis = timeMillis;
    }
}
