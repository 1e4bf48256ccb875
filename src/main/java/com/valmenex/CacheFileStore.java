/*
 * Declares storing a MultiModeHandler input under a CacheKey and looking up that key's File.
 */
package com.valmenex;

import java.io.File;

public interface CacheFileStore {
  void store(CacheKey key, MultiModeHandler input);

  File fileFor(CacheKey key);
}
