/*
 * Simulates rising bubbles and renders them. spawnBubble adds bubbles below the origin; update
 * moves them up (y decreases), shrinks and culls them, and rebuilds each one's Path; draw fills
 * those paths. The bubbles list and the paths map are shared state kept in step, because every
 * removal or clear touches both. When a bubble enters a band around the origin or the center
 * point, buildBubblePath adds a neck built from seven control points and slows the bubble; near
 * the origin it also marks the bubble popped. draw finds a path for a bubble only after update has
 * processed it.
 */
package app.bubble.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BubbleController {
    /**
     * Its fields mirror the controller's. The static getters read a given builder, each setter
     * returns this for chaining, and color and lineSmoothness come from ShapeBuilder.
     */
    public static class BubbleControllerBuilder extends ShapeBuilder<BubbleControllerBuilder> {
        public int originX;
        public int originY;
        public float waveAmplitude;

        public float maxRadius;

        public float centerX;
        public double centerY;

        public float minRadius;
        public float maxSpeedY;
        public float minSpeedY;
        public int maxBubbles;
        public float maxWobble;
        public Random random;
        public float waveOffset;
        public float speedDecay;

        public static float getWaveOffset(BubbleControllerBuilder builder) {
            return builder.waveOffset;
        }

        public static Random getRandom(BubbleControllerBuilder builder) {
            return builder.random;
        }

        public static float getWaveAmplitude(BubbleControllerBuilder builder) {
            return builder.waveAmplitude;
        }

        public static float getMaxRadius(BubbleControllerBuilder builder) {
            return builder.maxRadius;
        }

        public static float getCenterX(BubbleControllerBuilder builder) {
            return builder.centerX;
        }

        public static double getCenterY(BubbleControllerBuilder builder) {
            return builder.centerY;
        }

        public static float getMinRadius(BubbleControllerBuilder builder) {
            return builder.minRadius;
        }

        public static float getMaxSpeedY(BubbleControllerBuilder builder) {
            return builder.maxSpeedY;
        }

        public static float getMinSpeedY(BubbleControllerBuilder builder) {
            return builder.minSpeedY;
        }

        public static float getMaxWobble(BubbleControllerBuilder builder) {
            return builder.maxWobble;
        }

        public static float getSpeedDecay(BubbleControllerBuilder builder) {
            return builder.speedDecay;
        }

        public static int getMaxBubbles(BubbleControllerBuilder builder) {
            return builder.maxBubbles;
        }

        public static int getOriginX(BubbleControllerBuilder builder) {
            return builder.originX;
        }

        public static int getOriginY(BubbleControllerBuilder builder) {
            return builder.originY;
        }

        public BubbleControllerBuilder setOriginX(int originX) {
            this.originX = originX;
            return this;
        }

        public BubbleControllerBuilder setWaveOffset(float waveOffset) {
            this.waveOffset = waveOffset;
            return this;
        }

        public BubbleControllerBuilder setWaveAmplitude(float waveAmplitude) {
            this.waveAmplitude = waveAmplitude;
            return this;
        }

        public BubbleControllerBuilder setOriginY(int originY) {
            this.originY = originY;
            return this;
        }

        public BubbleControllerBuilder setCenterX(float centerX) {
            this.centerX = centerX;
            return this;
        }

        public BubbleControllerBuilder setCenterY(double centerY) {
            this.centerY = centerY;
            return this;
        }

        public BubbleControllerBuilder setMaxRadius(float maxBubbleRadius) {
            this.maxRadius = maxBubbleRadius;
            return this;
        }

        public BubbleControllerBuilder setMaxBubbles(int maxBubbles) {
            this.maxBubbles = maxBubbles;
            return this;
        }

        public BubbleControllerBuilder setMaxSpeedY(float maxSpeedY) {
            this.maxSpeedY = maxSpeedY;
            return this;
        }

        public BubbleControllerBuilder setMinSpeedY(float minSpeedY) {
            this.minSpeedY = minSpeedY;
            return this;
        }

        public BubbleControllerBuilder setMinRadius(float minBubbleRadius) {
            this.minRadius = minBubbleRadius;
            return this;
        }

        public BubbleControllerBuilder setMaxWobble(float maxWobbleX) {
            this.maxWobble = maxWobbleX;
            return this;
        }

        public BubbleControllerBuilder setRandom(Random random) {
            this.random = random;
            return this;
        }

        public BubbleControllerBuilder setSpeedDecay(float speedDecay) {
            this.speedDecay = speedDecay;
            return this;
        }

        @Override
        public BubbleController build() {
            return new BubbleController(this);
        }
    }

    public float lineSmoothness;
    public int originX;
    public int originY;
    public float maxRadius;

    public float minRadius;
    public float maxSpeedY;
    public float minSpeedY;
    public float maxWobble;
    public float centerX;
    public int color;
    public Random random;
    public float speedDecay;
    public String tag = "BubbleController";
    public double centerY;
    public float waveAmplitude;
    public float waveOffset;
    public int maxBubbles;

    public List<Bubble> bubbles = new ArrayList<>();
    public Map<Bubble, Path> paths = new HashMap<>();
    /**
     * Seven scratch control points shared by every buildBubblePath call. Slot 3 is written in
     * place, while the other slots are replaced by arrays from CurveUtils, so the contents are
     * valid only until the next call.
     */
    public PointF[] points = new PointF[7];

    /**
     * Sets how far along the neck the middle control points sit and how wide they spread.
     */
    public static final float KAPPA = 0.55191505f;

    /**
     * All checks run before any field is copied. For example, minRadius 10 with maxRadius 10
     * throws, because spawnBubble needs a strictly positive radius range.
     */
    public BubbleController(BubbleControllerBuilder builder) {
        if (BubbleControllerBuilder.getRandom(builder) == null)
            throw new NullPointerException("builder.rd == null");

        // lineSmoothness defaults to 0 in ShapeBuilder, so a builder that never set it is rejected
        // here.
        if (builder.lineSmoothness <= 0)
            throw new IllegalArgumentException("lineSmoothness <= 0");

        if (BubbleControllerBuilder.getMaxRadius(builder) <= BubbleControllerBuilder.getMinRadius(builder))
            throw new IllegalArgumentException("builder.maxBubbleRadius <= builder.minBubbleRadius");

        if (BubbleControllerBuilder.getMaxSpeedY(builder) <= BubbleControllerBuilder.getMinSpeedY(builder))
            throw new IllegalArgumentException("builder.maxBubbleSpeedY <= builder.minBubbleSpeedY");

        this.random = BubbleControllerBuilder.getRandom(builder);
        this.lineSmoothness = builder.lineSmoothness;
        this.minRadius = BubbleControllerBuilder.getMinRadius(builder);
        this.maxRadius = BubbleControllerBuilder.getMaxRadius(builder);
        this.speedDecay = BubbleControllerBuilder.getSpeedDecay(builder);
        this.maxWobble = BubbleControllerBuilder.getMaxWobble(builder);
        this.minSpeedY = BubbleControllerBuilder.getMinSpeedY(builder);
        this.maxSpeedY = BubbleControllerBuilder.getMaxSpeedY(builder);
        this.maxBubbles = BubbleControllerBuilder.getMaxBubbles(builder);
        this.color = builder.color;
        this.originX = BubbleControllerBuilder.getOriginX(builder);
        this.originY = BubbleControllerBuilder.getOriginY(builder);
        this.waveAmplitude = BubbleControllerBuilder.getWaveAmplitude(builder);
        this.centerX = BubbleControllerBuilder.getCenterX(builder);
        this.centerY = BubbleControllerBuilder.getCenterY(builder);
        this.waveOffset = BubbleControllerBuilder.getWaveOffset(builder);

        // Slot 3 is written field by field later, so it must already hold a PointF.
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF();
        }
    }

    /**
     * For each bubble: drop it if it is smaller than minRadius or inside the origin disc;
     * otherwise move it, shrink it unless popped, and rebuild its path.
     */
    public void update() {
        for (int i = 0; i < bubbles.size(); i++) {
            Bubble bubble = bubbles.get(i);

            // isInRange tests originDistance <= radius + waveAmplitude, which is the lower edge of the
            // origin-neck band, so a bubble is dropped as soon as it passes through that band.
            if (bubble.getRadius() < minRadius || isInRange(bubble)) {
                // remove(Object) finds this exact instance, and i-- makes the loop revisit the
                // index the next bubble shifted into, so no bubble is skipped.
                bubbles.remove(bubble);

                if (paths.containsKey(bubble))
                    paths.remove(bubble);
                i--;

                continue;
            }

            // y changes before the path is rebuilt, so this frame's outline uses the new position.
            bubble.setY(bubble.getY() - bubble.getSpeed());
            // A popped bubble keeps its radius, which was at least minRadius when popped, so it
            // leaves only through isInRange.
            if (!bubble.isPopped())
                bubble.setRadius(bubble.getRadius() - bubble.getShrink());

            updatePath(bubble);
        }
    }

    private void updatePath(Bubble bubble) {
        // Reuses the bubble's cached Path after reset, so one Path is allocated per bubble.
        Path bubblePath = paths.get(bubble);

        if (bubblePath == null) {
            bubblePath = new Path();
            paths.put(bubble, bubblePath);
        } else {
            bubblePath.reset();
        }

        double centerDistance = distance(bubble.getX(), bubble.getY(), centerX, (float) centerY); // 气泡圆心到中心点的距离
        double originDistance = distance(bubble.getX(), bubble.getY(), originX, originY); // 气泡圆心到原点的距离
        buildBubblePath(bubble, bubblePath, centerDistance, originDistance);
    }

    /**
     * Always adds the full circle, then at most one neck. With radius 10 and waveAmplitude 20, the
     * origin band is 30 ≤ originDistance < 50; at 30 or less, isInRange removes the bubble on the
     * next update.
     */
    private void buildBubblePath(Bubble bubble, Path path, double centerDistance, double originDistance) {
        path.addCircle(bubble.getX(), bubble.getY(), bubble.getRadius(),
                Path.Direction.CCW);

        // Bubble near the origin: draw the neck joining it to the origin
        if (originDistance >= bubble.getRadius() + waveAmplitude &&
                originDistance < bubble.getRadius() + waveAmplitude + bubble.getRadius()) {
            // A bubble below minRadius gets only its circle and is dropped on the next update.
            if (bubble.getRadius() >= minRadius) {
                float rCur = bubble.getRadius();
                float rFull = bubble.getRadius();

                // Slows the bubble by speedDecay each frame while its speed is above minSpeedY.
                // For example, speed 8 with decay 0.5 and minimum 3 goes 8 → 4 → 2, then stops.
                if (bubble.getSpeed() > minSpeedY) {
                    bubble.setSpeed(bubble.getSpeed() * speedDecay);
                }

                double radian = AngleUtils.positiveAngle(originX - bubble.getX(),
                        originY - bubble.getY());
                double angle = AngleUtils.toDegrees(radian);
                double l1 = AngleUtils.projectY(rFull, radian);
                // t = l1 / speed and tf = t * arcT / l1, so tf / t below equals arcT / l1 and the
                // speed cancels out.
                double t = l1 / bubble.getSpeed();
                // This argument runs from 0 at the band's outer edge to rFull at its inner edge,
                // matching the argument behind l1.
                double arcT = AngleUtils.projectY(bubble.getRadius() + waveAmplitude + rCur - originDistance, radian);
                double tf = t * arcT / l1;

                // Slot 3 is the tip of the neck, projected waveAmplitude from the origin along
                // radian.
                points[3].x = (float) (originX + AngleUtils.projectX(waveAmplitude, radian));
                points[3].y = (float) (originY + AngleUtils.projectY(waveAmplitude, radian));

                // Adds rFull scaled by arcT / l1 to the current radius.
                float radiusVal = (float) (bubble.getRadius() + (rFull * tf / t));
                // Math.sqrt returns NaN whenever radiusVal exceeds waveAmplitude.
                double r = Math.sqrt(Math.pow(waveAmplitude, 2) - Math.pow(
                        radiusVal, 2));

                // The returned pair fills slots 2 and 4. The center branch passes false and fills
                // the same slots in swapped order.
                PointF[] cm1 = CurveUtils.ellipsePoints(originX, originY, angle, r, radiusVal, true);

                points[2] = cm1[0];
                points[4] = cm1[1];

                // This equals radiusVal / 2: (r + rFull·tf/t) / 2.
                float innerRadiusVal = (float) (bubble.getRadius() / 2 + (rFull * tf / (t * 2)));
                r = Math.sqrt(Math.pow(bubble.getRadius(), 2) -
                        Math.pow(innerRadiusVal, 2));

                PointF[] cm0 = CurveUtils.ellipsePoints(originX, originY, angle, originDistance - r, innerRadiusVal, true);

                points[0] = cm0[0];
                points[6] = cm0[1];

                // Moves KAPPA of the way from the tip at waveAmplitude toward the bubble's near
                // edge at originDistance minus radius.
                r = (originDistance - waveAmplitude - bubble.getRadius()) * KAPPA + waveAmplitude;

                PointF[] cmBase = CurveUtils.ellipsePoints(originX, originY, angle, r, KAPPA * radiusVal, true);

                points[1] = cmBase[0];
                points[5] = cmBase[1];

                // Appends the curve through slots 0 to 6 to the path, which already holds the
                // circle.
                CurveUtils.smoothPath(path, points, lineSmoothness);
                // From now on, update stops shrinking this bubble.
                bubble.setPopped(true);
            }
        } else if (centerDistance >= bubble.getRadius() + waveOffset && centerDistance < bubble.getRadius() + waveOffset + bubble.getRadius() / 2) {
            // Bubble near the center: draw the neck reaching toward the center
            float yRadiusVal = bubble.getRadius() / 2;  // 球半径的一半
            float yRadiusMaxInterior = bubble.getRadius() / 3;

            // Slows the bubble only while its speed is above the midpoint of minSpeedY and
            // maxSpeedY, by the factor 1 − speedDecay²; decay 0.5 gives ×0.75.
            if (bubble.getSpeed() > (minSpeedY + maxSpeedY) / 2) {
                bubble.setSpeed(bubble.getSpeed() * (1 - speedDecay * speedDecay));
            }

            double radian = AngleUtils.mirroredAngle(centerX - bubble.getX(),
                    centerY - bubble.getY());
            double angle = AngleUtils.toDegrees(radian);
            double l1 = AngleUtils.projectY(yRadiusVal, radian);
            double t = l1 / bubble.getSpeed();
            // Here the argument is 0 at the band's inner edge and yRadiusVal at its outer edge.
            double arcT = AngleUtils.projectY(centerDistance - waveOffset - bubble.getRadius(),
                    radian);
            double tf = t * arcT / l1;

            points[3].x = (float) (centerX + AngleUtils.projectX(waveOffset, radian));
            // The y offset is subtracted here, unlike in the origin branch.
            points[3].y = (float) (centerY - AngleUtils.projectY(waveOffset, radian));

            // Shrinks from the radius by up to yRadiusMaxInterior, in proportion to arcT / l1.
            double radiusVal = bubble.getRadius() - (yRadiusMaxInterior * tf /
                    t);
            double r = Math.sqrt(Math.pow(waveOffset, 2) - Math.pow(radiusVal,
                    2));

            PointF[] cm1 = CurveUtils.ellipsePoints(centerX, (float) centerY, angle, r, radiusVal, false);
            points[4] = cm1[0];
            points[2] = cm1[1];

            // Equals the radius minus half the radius scaled by arcT / l1.
            float innerRadiusVal = (float) (bubble.getRadius() - (bubble.getRadius() * tf) /
                    (t * 2));
            r = Math.sqrt(Math.pow(bubble.getRadius(), 2) - Math.pow(innerRadiusVal,
                    2));

            PointF[] cm0 = CurveUtils.ellipsePoints(centerX, (float) centerY, angle, centerDistance - r, innerRadiusVal, false);
            points[6] = cm0[0];
            points[0] = cm0[1];

            r = (centerDistance - waveOffset - bubble.getRadius()) * KAPPA +
                    waveOffset;
            PointF[] cmBase = CurveUtils.ellipsePoints(centerX, (float) centerY, angle, r, KAPPA * radiusVal, false);

            points[5] = cmBase[0];
            points[1] = cmBase[1];


            CurveUtils.smoothPath(path, points, lineSmoothness);
        } else {
            // Outside both bands, the speed is replaced by the bubble's sway value, undoing any
            // slowdown from a band.
            bubble.setSpeed(bubble.getSway());
        }
    }

    /**
     * True when the bubble's center lies within radius + waveAmplitude of the origin, the inner
     * edge of the origin band.
     */
    private boolean isInRange(Bubble bubble) {
        double distance = distance(originX, originY, bubble.getX(),
                bubble.getY());
        return distance <= bubble.getRadius() + waveAmplitude;
    }

    /**
     * Allocates two PointF objects per call; each surviving bubble reaches this three times per
     * update.
     */
    private double distance(float x1, float y1, float x2, float y2) {
        return GeometryUtils.distance(new PointF(x1, y1),
                new PointF(x2, y2));
    }

    /**
     * Sets the paint color per bubble. A bubble spawned since the last update has no path yet and
     * is skipped.
     */
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < bubbles.size(); i++) {
            Bubble bubble = bubbles.get(i);
            paint.setColor(bubble.getColor());

            Path path = paths.get(bubble);
            if (path != null)
                canvas.drawPath(path, paint);
        }
    }

    /**
     * Adds at most one bubble per call, and none once maxBubbles is reached.
     */
    public void spawnBubble() {
        if (bubbles.size() >= maxBubbles)
            return;

        // Returns early unless all three flips come up false, so a bubble is created on about one
        // call in eight; short-circuiting means fewer than three values may be drawn.
        boolean spawn = random.nextBoolean() || random.nextBoolean() || random.nextBoolean();

        if (spawn)
            return;

        // The alpha ranges from 127 to 253.
        int alpha = random.nextInt(127) + 127;
        // Whole steps from minRadius to maxRadius − 1; with min 10 and max 30, that gives 10 to
        // 29. nextInt throws unless the truncated range is at least 1.
        float radius = minRadius + random.nextInt((int) (maxRadius - minRadius));
        // Keeps the circle within waveOffset of originX. With originX 200, waveOffset 50 and
        // radius 10, cX ranges from 160 to 239; waveOffset − radius must leave a bound of at least
        // 1.
        float cX = originX - waveOffset + radius + random.nextInt((int) ((waveOffset - radius) * 2));
        // With originY 100 and radius 10, the bubble starts at y 210.
        float cY = originY * 2 + radius;
        float speedY = AppUtils.scaleAndOffset(maxSpeedY, minSpeedY,
                random.nextFloat(), minSpeedY);
        // A value in [0, maxWobble), which becomes the speed once the bubble is outside both
        // bands.
        float sway = random.nextFloat() * maxWobble;

        CurveUtils.addBubble(bubbles, cX, cY, radius, speedY, alpha, color, sway);
    }

    /**
     * Clears every bubble and path so none keeps the old color; bubbles spawned later take the new
     * one.
     */
    public void setColor(int color) {
        this.color = color;
        paths.clear();
        bubbles.clear();
    }
}
