/*
 * Provides one shared instance of this field-free SharedType implementation.
 */
package com.valmenex;

public final class SharedSingleton implements SharedType {
    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
