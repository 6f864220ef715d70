/*
 * Small PointF helpers: distance, linear interpolation of numbers and points, midpoints, and a
 * pair of points offset to either side of a point across a line of given slope.
 */
package app.bubble.shape;

import android.graphics.PointF;

public class GeometryUtils {

    public static float distance(PointF point1, PointF point2) {
        double a = Math.pow(point1.y - point2.y, 2);
        double b = Math.pow(point1.x - point2.x, 2);
        return (float) Math.sqrt(a + b);
    }

    public static float lerp(float alpha, Number value1, Number value2) {
        // An alpha of 0 gives value1 and an alpha of 1 gives value2; lerp(0.25, 10, 20) is 12.5.
        return value1.floatValue() + alpha * ((value2.floatValue() - value1.floatValue()));
    }

    // without a gradient the points are shifted horizontally by the full distance
    public static PointF[] perpendicularPoints(PointF point, float distance, Double gradient) {
        PointF[] result = new PointF[2];
        float shiftX = distance;
        float shiftY = 0;
        if (gradient != null) {
            // (sin, -cos) is at right angles to the slope direction (cos, sin); a gradient of 0
            // moves the points straight up and down by distance.
            double angle = (float) Math.atan(gradient);
            shiftX = (float) (Math.sin(angle) * distance);
            shiftY = (float) (Math.cos(angle) * distance);
        }
        result[0] = new PointF(point.x + shiftX, point.y - shiftY);
        result[1] = new PointF(point.x - shiftX, point.y + shiftY);
        return result;
    }

    public static PointF midpoint(PointF point1, PointF point2) {
        return new PointF((point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
    }

    public static PointF lerpPoint(PointF point1, PointF point2, float alpha) {
        return new PointF(lerp(alpha, point1.x, point2.x), lerp(alpha, point1.y, point2.y));
    }
}
