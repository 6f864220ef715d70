/*
 * Animates one piece of a ring. setArc fixes the geometry once: basePath holds a smoothed arc
 * through three arc points, and a return curve runs from the arc end through a point on the mid
 * angle back to the arc start. Each frame, rebuildPath moves that middle point out and in by the
 * wobble, stepValue swings an alpha value, and draw advances a rotation whose step switches among
 * innerRadius, maxRadius and minRadius before drawing the path. rebuildPath needs setArc to have
 * run first, because it reads the arc end points.
 */
package app.bubble.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class CircularSegment {
    public PointF[] arcPoints = new PointF[3];
    /**
     * Index 0 is the arc end, index 2 is the arc start and index 1 is the wobbling point on the
     * mid angle.
     */
    public PointF[] controlPoints = new PointF[3];
    public String label = "CircularSeg";

    public int startValue;
    public boolean valueReversed;
    public int endValue;
    public boolean expanding;
    public int value;
    public int step;
    public int centerX;
    public int centerY;
    public float radius;
    public double midAngle;
    public int color;
    public int targetAngle;
    public float rotation;
    public float wobbleLimit;
    public boolean wobbleReversed;
    public float wobble;
    public float strokeWidth;
    public Path basePath;
    public Path path;
    public float maxRadius;
    public float minRadius;
    public float innerRadius;
    public float wobbleStep;
    public float lineSmoothness;
    public float travel;

    public CircularSegment(CircularSegmentBuilder builder) {
        // minRadius and maxRadius are innerRadius times (1 - ratio) and (1 + ratio); with
        // innerRadius 2 and ratio 0.5 they are 1 and 3.
        if (builder.ratio >= 1) {
            throw new IllegalArgumentException("radio_dVal >= 1");
        }
        step = builder.step;
        endValue = builder.endValue;
        startValue = builder.startValue;
        value = startValue;
        color = CurveUtils.withAlpha(value, builder.color);
        targetAngle = builder.targetAngle;
        wobbleLimit = builder.wobbleLimit;
        strokeWidth = builder.strokeWidth;
        innerRadius = builder.innerRadius;
        wobbleStep = builder.wobbleStep;
        lineSmoothness = builder.lineSmoothness;
        minRadius = innerRadius * (1 - builder.ratio);
        maxRadius = innerRadius * (builder.ratio + 1);
        basePath = new Path();
        path = new Path();
    }

    private void updateWobble() {
        if (controlPoints[1] == null) {
            controlPoints[1] = new PointF();
        }
        // The point is placed using the wobble from before this call's update.
        controlPoints[1].set((float) (centerX + AngleUtils.projectX(radius + wobble, midAngle)),
                (float) (centerY + AngleUtils.projectY(radius + wobble, midAngle)));
        // Wobble climbs by wobbleStep up to the limit, then falls at half speed to half of the
        // limit: with limit 10 and step 2 it runs 0, 2 … 10, then 9 down to 5, then climbs again.
        if (!wobbleReversed) {
            if (wobble < wobbleLimit) {
                wobble += wobbleStep;
            } else {
                wobbleReversed = true;
            }
        } else {
            // shrink back at half speed until at or below half the limit
            if (wobble > wobbleLimit / 2) {
                wobble -= wobbleStep / 2;
                if (wobble <= wobbleLimit / 2) {
                    wobbleReversed = false;
                }
            }
        }
    }

    // moves the alpha value back and forth between the start/end midpoint and the end value
    public void stepValue() {
        // With start 140, end 160 and step 5, the value rises to 160, falls to 145, which is below
        // the midpoint 150, and then rises again; a step of 0 leaves it fixed. color is not
        // recomputed here.
        if (!valueReversed) {
            if (value >= endValue) {
                valueReversed = true;
            } else {
                value += step;
            }
        } else {
            if (value < (startValue + endValue) / 2) {
                valueReversed = false;
            } else {
                value -= step;
            }
        }
    }

    public void rebuildPath() {
        // Starting from the stored arc each time keeps return curves from piling up; updateWobble
        // runs first so the smoothing sees the current middle point.
        path.reset();
        path.addPath(basePath);
        updateWobble();
        CurveUtils.smoothPath(path, controlPoints, lineSmoothness);
    }

    public void draw(Canvas canvas, Paint paint) {
        // travel counts the rotation gained from fast steps. Within innerRadius degrees of
        // targetAngle the step rises to maxRadius until travel would pass strokeWidth, then drops
        // to minRadius while travel unwinds. With innerRadius 2, ratio 0.5 and strokeWidth 3, the
        // steps run 3, 3, 3, 1, 1, 1, then 2 again away from the target.
        if (travel == 0) {
            if (Math.abs(rotation - targetAngle) < innerRadius) {
                travel = maxRadius - innerRadius;
                rotation = rotation % 360 + maxRadius;
                expanding = true;
            } else {
                rotation = rotation % 360 + innerRadius;
            }
        } else if (expanding) {
            if ((travel + (maxRadius - innerRadius)) > strokeWidth) {
                travel -= (innerRadius - minRadius);
                rotation = rotation % 360 + minRadius;
                expanding = false;
            } else {
                travel = travel + maxRadius - innerRadius;
                rotation = rotation % 360 + maxRadius;
            }
        } else {
            if ((travel - (innerRadius - minRadius)) < 0) {
                travel = 0;
                rotation = rotation % 360 + innerRadius;
            } else {
                travel -= (innerRadius - minRadius);
                rotation = rotation % 360 + minRadius;
            }
        }
        paint.setColor(color);
        canvas.save();
        canvas.rotate(rotation, centerX, centerY);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public void setColor(int color) {
        this.color = CurveUtils.withAlpha(value, color);
    }

    public void setArc(int centerX, int centerY, float radius, float startAngle, float endAngle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        // endAngle acts as a sweep: the middle lies at startAngle plus half of endAngle, as in
        // arcPoints.
        midAngle = AngleUtils.toRadians(startAngle + endAngle / 2f);
        arcPoints = CurveUtils.arcPoints(centerX, centerY, radius, startAngle, endAngle);
        // Running from the arc end through the wobble point back to the start closes the outline.
        controlPoints[0] = arcPoints[2];
        controlPoints[2] = arcPoints[0];
        updateWobble();
        CurveUtils.smoothPath(basePath, arcPoints, lineSmoothness);
    }

    /**
     * Builder for one segment; a ratio of 1 or more makes build throw IllegalArgumentException.
     */
    public static class CircularSegmentBuilder extends ShapeBuilder<CircularSegmentBuilder> {
        public int step;
        public int endValue;
        public float ratio;
        public int startValue;
        public int targetAngle;
        public float wobbleLimit;
        public float strokeWidth;
        public float innerRadius;
        public float wobbleStep;

        public CircularSegmentBuilder setStep(int value) {
            step = value;
            return this;
        }

        public CircularSegmentBuilder setEndValue(int value) {
            endValue = value;
            return this;
        }

        public CircularSegmentBuilder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public CircularSegmentBuilder setStartValue(int value) {
            startValue = value;
            return this;
        }

        public CircularSegmentBuilder setTargetAngle(int value) {
            targetAngle = value;
            return this;
        }

        public CircularSegmentBuilder setWobbleLimit(float value) {
            wobbleLimit = value;
            return this;
        }

        public CircularSegmentBuilder setStrokeWidth(float value) {
            strokeWidth = value;
            return this;
        }

        public CircularSegmentBuilder setInnerRadius(float value) {
            innerRadius = value;
            return this;
        }

        public CircularSegmentBuilder setWobbleStep(float value) {
            wobbleStep = value;
            return this;
        }

        @Override
        public CircularSegment build() {
            return new CircularSegment(this);
        }
    }
}
