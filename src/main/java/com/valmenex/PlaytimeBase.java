/*
 * Declares an empty abstract base class with no members.
 */
package com.valmenex;

public abstract class PlaytimeBase {
}
