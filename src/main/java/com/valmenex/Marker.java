package com.valmenex;

/**
 * Marker interface.
 */
public interface Marker {}
