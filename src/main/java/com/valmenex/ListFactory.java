package com.valmenex;

import java.util.ArrayList;

/**
 * Factory that creates new, empty {@link ArrayList} instances.
 */
public final class ListFactory implements Factory {

  @Override
  public final Object create() {
    // Each call returns a new list, never a shared instance.
    return new ArrayList<>();
  }
}
