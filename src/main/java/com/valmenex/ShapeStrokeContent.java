/*
 * Draws one animated stroke. The constructor converts the model's cap and join to Paint values for
 * the base class and registers a color animation with the layer. On each draw, the current
 * animated color is applied to the shared paint, along with a color filter if one was set through
 * addValueCallback. The base class then strokes with that paint.
 */
package com.valmenex;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

public final class ShapeStrokeContent extends StrokeContentBase {
    public final boolean hidden;
    public final DrawingLayer layer;
    public final String name;
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public ShapeStrokeContent(com.airbnb.lottie.b drawable, DrawingLayer layer, StrokeShapeModel shapeStroke) {
        super(drawable, layer, toCap(shapeStroke.capType), toJoin(shapeStroke.joinType), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPattern, shapeStroke.dashOffset);
        this.layer = layer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        KeyframeAnimation animation = shapeStroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        // The content listens to the animation and the layer holds it, matching how
        // addValueCallback wires a new color filter animation.
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    private static Paint.Cap toCap(ShapeStroke$LineCapType lineCapType) {
        // getClass throws a NullPointerException at once for a null cap type.
        lineCapType.getClass();
        switch (lineCapType) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            // Every cap type other than BUTT and ROUND maps to SQUARE.
            default:
                return Paint.Cap.SQUARE;
        }
    }

    private static Paint.Join toJoin(ShapeStroke$LineJoinType lineJoinType) {
        // getClass throws a NullPointerException at once for a null join type.
        lineJoinType.getClass();
        switch (lineJoinType) {
            case ROUND:
                return Paint.Join.ROUND;
            case BEVEL:
                return Paint.Join.BEVEL;
            case MITER:
                return Paint.Join.MITER;
            // Any join type beyond the three listed maps to null.
            default:
                return null;
        }
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        PointF pointF = AnimatableProperties.DEFAULT_POINT;
        Integer num = 2;
        KeyframeAnimation colorAnim = this.colorAnimation;
        // This identity test only matches the cached Integer 2 that autoboxing of 2 yields. An
        // Integer 2 created another way would not match.
        if (property == num) {
            colorAnim.setValueCallback(callback);
        } else if (property == AnimatableProperties.COLOR_FILTER) {
            ValueCallbackAnimation filterAnim = this.colorFilterAnimation;
            DrawingLayer drawingLayer = this.layer;
            // The previous filter animation is detached from the layer before it is replaced or
            // cleared, so at most one is ever registered.
            if (filterAnim != null) {
                drawingLayer.removeAnimation(filterAnim);
            }
            // A null callback removes the color filter animation entirely.
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackAnimation newFilterAnim = new ValueCallbackAnimation(callback, null);
            this.colorFilterAnimation = newFilterAnim;
            newFilterAnim.addUpdateListener(this);
            drawingLayer.addAnimation(newFilterAnim);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorAnim = this.colorAnimation;
        // The color is resolved from the current keyframe at the interpolated progress, so it
        // follows the animation's current position.
        int color = colorAnim.getIntValue(colorAnim.getCurrentKeyframe(), colorAnim.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation filterAnim = this.colorFilterAnimation;
        // The filter is set only while a filter animation exists.
        if (filterAnim != null) {
            paint.setColorFilter((ColorFilter) filterAnim.getValue());
        }
        // The base class draws with the paint configured above.
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
