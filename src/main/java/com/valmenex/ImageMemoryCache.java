/*
 * Declares a bitmap memory cache keyed by Coil's MemoryCache$Key, with store, lookup and trim
 * operations.
 */
package com.valmenex;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface ImageMemoryCache {
    void trimMemory(int i);

    void set(MemoryCache$Key key, Bitmap bitmap, Map map, int i);

    CacheValue get(MemoryCache$Key memoryCache$Key);
}
