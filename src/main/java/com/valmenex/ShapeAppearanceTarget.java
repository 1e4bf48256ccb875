/*
 * A contract for objects that accept a ShapeModel through a single setter.
 */
package com.valmenex;

public interface ShapeAppearanceTarget
{
    void setShapeAppearanceModel(final ShapeModel model);
}
