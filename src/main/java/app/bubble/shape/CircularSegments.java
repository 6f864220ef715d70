/*
 * Builds a ring of CircularSegment pieces with randomised sweeps, alpha ranges, wobble limits and
 * target angles, and passes the per-frame work on to them. The constructor only validates and
 * copies the builder settings. generateSegments creates the segments, and until it runs, update,
 * draw and setColor act on an empty list. Each frame, update rebuilds each path and steps its
 * alpha, then draw renders each segment with its own rotation.
 */
package app.bubble.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircularSegments {

    public String label = "CircularSegments";

    public List<CircularSegment> segments = new ArrayList<>();
    public Random random;

    public int segmentCount;
    public float minOffset;
    public float maxOffset;
    public int minAngle;
    public float strokeWidth;
    public int centerX;
    public int centerY;
    public float sweep;
    public int color;
    public float outerRadius;
    public float innerRadius;
    public float lineSmoothness;
    public float thickness;

    public CircularSegments(CircularSegmentsBuilder builder) {
        // random is required because every value in generateSegments comes from it.
        if (builder.random == null) {
            throw new NullPointerException("builder.rd == null");
        }
        if (builder.lineSmoothness <= 0.0f) {
            throw new IllegalArgumentException("lineSmoothness <= 0");
        }
        if (builder.minOffset > builder.maxOffset) {
            throw new IllegalArgumentException("builder.minOffset > builder.maxOffset");
        }
        if (builder.segmentCount <= 0) {
            throw new IllegalArgumentException("builder.segmentCount <= 0");
        }
        random = builder.random;
        lineSmoothness = builder.lineSmoothness;
        color = builder.color;
        minAngle = builder.minAngle;
        thickness = builder.thickness;
        outerRadius = builder.outerRadius;
        innerRadius = builder.innerRadius;
        strokeWidth = builder.strokeWidth;
        minOffset = builder.minOffset;
        maxOffset = builder.maxOffset;
        segmentCount = builder.segmentCount;
        // The centre is read from the builder's color2 and shade fields.
        centerX = builder.color2;
        centerY = builder.shade;
        sweep = builder.sweep;
    }

    public void update() {
        for (int i = 0; i < segments.size(); i++) {
            CircularSegment segment = segments.get(i);
            segment.rebuildPath();
            segment.stepValue();
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < segments.size(); i++) {
            segments.get(i).draw(canvas, paint);
        }
    }

    public void generateSegments() {
        float[] angleOffsets = new float[segmentCount];
        // This is integer division, so 7 segments give 51. nextInt below needs maxAngle to differ
        // from minAngle, since nextInt(0) throws.
        int maxAngle = 360 / segmentCount;
        float totalDegrees = 0;
        for (int i = 0; i < segmentCount; i++) {
            // An extra 0 to segmentCount - 1 degrees is added to each sweep but left out of
            // totalDegrees, so each segment overlaps the start of the next one by that much.
            int angleOffset = random.nextInt(segmentCount);
            if (i != segmentCount - 1) {
                // With 4 segments and minAngle 60, maxAngle is 90 and each base sweep is 60 to 89.
                // If the first three bases total 210, the last sweep is 150 plus its extra, ending
                // at 360 plus that extra.
                angleOffsets[i] = random.nextInt(Math.abs(maxAngle - minAngle)) + minAngle + angleOffset;
            } else {
                // the last segment closes the circle
                angleOffsets[i] = 360 - totalDegrees + angleOffset;
            }
            // step may be 0, which leaves that segment's alpha fixed.
            int step = random.nextInt(segmentCount);
            // segmentCount / 2 must be non-zero, so a count of 1 fails with ArithmeticException.
            // For 4 segments, endValue falls in 127..253 and startValue lies 0..62 below it.
            int endValue = (random.nextInt(255 / (segmentCount / 2)) + 255 / 2);
            int startValue = endValue - (random.nextInt(255 / segmentCount));
            int targetAngle = random.nextInt(360);
            // maxOffset - minOffset is truncated to an int and must be at least 1 for nextInt.
            float wobbleLimit = minOffset + random.nextInt((int) (maxOffset - minOffset));
            // outerRadius is passed as the radius ratio, so it must be below 1, and thickness
            // becomes the wobble step.
            CircularSegment segment = new CircularSegment.CircularSegmentBuilder()
                    .setColor(color)
                    .setStep(step)
                    .setStartValue(startValue)
                    .setEndValue(endValue)
                    .setTargetAngle(targetAngle)
                    .setWobbleLimit(wobbleLimit)
                    .setRatio(outerRadius)
                    .setStrokeWidth(strokeWidth)
                    .setInnerRadius(innerRadius)
                    .setWobbleStep(thickness)
                    .setLineSmoothness(lineSmoothness)
                    .build();
            // sweep is used as the segment's radius, and the running total is its start angle.
            segment.setArc(centerX, centerY, sweep, totalDegrees, angleOffsets[i]);
            segments.add(segment);
            totalDegrees += (angleOffsets[i] - angleOffset);
        }
    }

    /**
     * Each segment keeps its own current alpha value and takes only the RGB part of color.
     */
    public void setColor(int color) {
        for (int i = 0; i < segments.size(); i++) {
            CircularSegment segment = segments.get(i);
            segment.setColor(color);
        }
    }

    /**
     * Builder for the ring; segmentCount must be positive, random non-null, lineSmoothness
     * positive and minOffset no more than maxOffset, or build throws.
     */
    public static class CircularSegmentsBuilder extends ShapeBuilder<CircularSegmentsBuilder> {
        public int segmentCount;
        public Random random;
        public float minOffset;
        public float maxOffset;
        public int minAngle;
        public float strokeWidth;
        public int shade;
        public int color2;
        public float sweep;
        public float thickness;
        public float outerRadius;
        public float innerRadius;

        public CircularSegmentsBuilder setSegmentCount(int value) {
            segmentCount = value;
            return this;
        }

        public CircularSegmentsBuilder setRandom(Random value) {
            random = value;
            return this;
        }

        public CircularSegmentsBuilder setMinOffset(float value) {
            minOffset = value;
            return this;
        }

        public CircularSegmentsBuilder setMaxOffset(float value) {
            maxOffset = value;
            return this;
        }

        public CircularSegmentsBuilder setMinAngle(int value) {
            minAngle = value;
            return this;
        }

        public CircularSegmentsBuilder setStrokeWidth(float value) {
            strokeWidth = value;
            return this;
        }

        public CircularSegmentsBuilder setShade(int value) {
            shade = value;
            return this;
        }

        public CircularSegmentsBuilder setColor2(int color2) {
            this.color2 = color2;
            return this;
        }

        public CircularSegmentsBuilder setSweep(float value) {
            sweep = value;
            return this;
        }

        public CircularSegmentsBuilder setThickness(float value) {
            thickness = value;
            return this;
        }

        public CircularSegmentsBuilder setOuterRadius(float value) {
            outerRadius = value;
            return this;
        }

        public CircularSegmentsBuilder setInnerRadius(float value) {
            innerRadius = value;
            return this;
        }

        @Override
        public CircularSegments build() {
            return new CircularSegments(this);
        }
    }
}
