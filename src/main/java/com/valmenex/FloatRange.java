/*
 * A contract for a set of float values with membership, removal, an emptiness check and min and
 * max bounds.
 */
package com.valmenex;

public interface FloatRange
{
    boolean contains(final float value);
    
    RangeSegment getCurrentSegment();
    
    boolean remove(final float value);
    
    boolean isEmpty();
    
    float getMax();
    
    float getMin();
}
