package com.valmenex;

/**
 * An event for the wallet's view model: {@link TN#a} loads the wallet again, an {@link SN} asks
 * for a withdrawal.
 */
public abstract class UN {
}
