/*
 * Angle helpers built on Math.atan2, sin, cos, asin and acos; the degree conversions use value *
 * 180 / PI and back, and the project methods turn a radius and a radian angle into x and y
 * offsets.
 */
package app.bubble.shape;

public class AngleUtils {

    public static double mirroredAngle(double x, double y) {
        double angle = Math.atan2(y, x);
        return angle > 0 ? toRadians(180 - toDegrees(angle)) : angle;
    }

    /**
     * Negative atan2 results get 180 degrees added, so the result lies in [0, PI]; (1, -1) gives
     * -45 degrees, which becomes 135.
     */
    public static double positiveAngle(double x, double y) {
        double angle = Math.atan2(y, x);
        return angle < 0 ? toRadians(180 + toDegrees(angle)) : angle;
    }

    public static double asinRatio(double distance, double radius) {
        return Math.asin(distance / radius);
    }

    public static double acosRatio(double distance, double radius) {
        return Math.acos(distance / radius);
    }

    public static double toDegrees(double value) {
        return (value * 180) / Math.PI;
    }

    public static double toRadians(double value) {
        return (value / 180) * Math.PI;
    }

    public static double projectX(double radius, double angle) {
        return Math.cos(angle) * radius;
    }

    public static double projectY(double radius, double angle) {
        return Math.sin(angle) * radius;
    }
}
