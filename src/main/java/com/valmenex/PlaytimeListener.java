/*
 * Declares an empty interface with no methods.
 */
package com.valmenex;

public interface PlaytimeListener {
}
