/*
 * Curve and colour helpers for the bubble shapes. smoothPath turns a list of points into cubic
 * Bezier pieces, taking control points from midControls for inner points and from endControls for
 * the last one; arcPoints supplies three points on a circle for it. withAlpha packs an alpha byte
 * over a colour's RGB, and addBubble builds a Bubble with such a colour and appends it to a list.
 */
package app.bubble.shape;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import app.util.AppUtils;

import java.util.List;

public class CurveUtils {

    /**
     * alpha should be 0 to 255, because higher bits are shifted out of the int; withAlpha(128,
     * 0xFF112233) gives 0x80112233.
     */
    public static int withAlpha(int alpha, int color) {
        return (alpha << 24) | (Color.red(color) << 16) | (Color.green(color) << 8) | (Color.blue(color));
    }

    /**
     * Appends to path without resetting it. For points p0, p1, p2 it moves to p0, curves to p1
     * with controls from midControls(p0, p1, p2), then curves to p2 with endControls(p0, p1, p2).
     */
    public static void smoothPath(Path path, PointF[] points, float factor) {
        if (points == null) {
            throw new NullPointerException("points == null");
        }
        if (points.length < 3) {
            throw new IllegalArgumentException("points.length < 3");
        }
        for (int i = 0; i < points.length; i++) {
            if (i == 0) {
                path.moveTo(points[i].x, points[i].y);
            } else if (i == points.length - 1) {
                PointF[] endControls = endControls(points[i - 2], points[i - 1], points[i], factor);
                path.cubicTo(endControls[0].x, endControls[0].y, endControls[1].x, endControls[1].y, points[i].x, points[i].y);
            } else {
                PointF[] controls = midControls(points[i - 1], points[i], points[i + 1], factor);
                path.cubicTo(controls[0].x, controls[0].y, controls[1].x, controls[1].y, points[i].x, points[i].y);
            }
        }
    }

    public static PointF[] endControls(PointF left, PointF center, PointF right, float factor) {
        PointF[] controls = new PointF[2];
        controls[0] = new PointF(
                AppUtils.scaleAndOffset(right.x, left.x, factor, center.x),
                AppUtils.scaleAndOffset(right.y, left.y, factor, center.y));
        // The second control lies the factor fraction of the way back from right toward center:
        // center (10, 0), right (20, 0) and factor 0.25 give (17.5, 0).
        controls[1] = new PointF(
                right.x - (right.x - center.x) * factor,
                right.y - (right.y - center.y) * factor);
        return controls;
    }

    public static PointF[] midControls(PointF left, PointF center, PointF right, float factor) {
        PointF[] controls = new PointF[2];
        // The incoming control at center is set back along the left-to-right chord: left (0, 0),
        // center (10, 0), right (20, 0) and factor 0.25 give (5, 0).
        float firstControlX = center.x - (right.x - left.x) * factor;
        float firstControlY = center.y - (right.y - left.y) * factor;
        float secondControlX = AppUtils.scaleAndOffset(center.x, left.x, factor, left.x);
        float secondControlY = AppUtils.scaleAndOffset(center.y, left.y, factor, left.y);
        // The scaleAndOffset point comes first and the chord point second, in the order cubicTo
        // takes them.
        controls[0] = new PointF(secondControlX, secondControlY);
        controls[1] = new PointF(firstControlX, firstControlY);
        return controls;
    }

    public static PointF[] arcPoints(float centerX, float centerY, float radius, float startAngle, float endAngle) {
        // Angles are in degrees and endAngle is a sweep, so the points sit at startAngle,
        // startAngle + endAngle / 2 and startAngle + endAngle. Because y grows downward on an
        // Android canvas, growing angles turn clockwise on screen.
        double start = AngleUtils.toRadians(startAngle);
        double mid = AngleUtils.toRadians((startAngle + endAngle / 2f));
        double end = AngleUtils.toRadians(startAngle + endAngle);
        PointF start1 = new PointF((float) (centerX + AngleUtils.projectX(radius, start)), (float) (centerY + AngleUtils.projectY(radius, start)));
        PointF mid1 = new PointF((float) (centerX + AngleUtils.projectX(radius, mid)), (float) (centerY + AngleUtils.projectY(radius, mid)));
        PointF end1 = new PointF((float) (centerX + AngleUtils.projectX(radius, end)), (float) (centerY + AngleUtils.projectY(radius, end)));
        return new PointF[]{start1, mid1, end1};
    }

    /**
     * Returns two points at radius hypot(xNum, yNum) around (centerX, centerY), at angle minus
     * and plus the angle of (xNum, yNum). angle is in degrees. With concaveOut false the points
     * are mirrored vertically about centerY.
     */
    public static PointF[] ellipsePoints(float centerX, float centerY, double angle, double xNum, double yNum, boolean concaveOut) {
        double radius = Math.sqrt(Math.pow(xNum, 2) + Math.pow(yNum, 2));
        // positiveAngle folds the direction into 0..180 degrees, so (3, -4) and (-3, 4) both give
        // about 126.87 degrees, with radius 5.
        double halfAngle = AngleUtils.toDegrees(AngleUtils.positiveAngle(xNum, yNum));
        PointF[] controls = new PointF[2];
        controls[0] = new PointF(
                (float) (centerX + AngleUtils.projectX(radius, AngleUtils.toRadians(angle - halfAngle))),
                concaveOut ? (float) (centerY + AngleUtils.projectY(radius, AngleUtils.toRadians(angle - halfAngle))) :
                        (float) (centerY - AngleUtils.projectY(radius, AngleUtils.toRadians(angle - halfAngle))));
        controls[1] = new PointF(
                (float) (centerX + AngleUtils.projectX(radius, AngleUtils.toRadians(angle + halfAngle))),
                concaveOut ? (float) (centerY + AngleUtils.projectY(radius, AngleUtils.toRadians(angle + halfAngle))) :
                        (float) (centerY - AngleUtils.projectY(radius, AngleUtils.toRadians(angle + halfAngle))));
        return controls;
    }

    public static void addBubble(List<Bubble> bubbleList, float x, float y, float radius, float speed, int alpha, int color, float shrink) {
        if (bubbleList == null) {
            throw new NullPointerException("bubbleList == null");
        }
        Bubble bubble = new Bubble();
        bubble.setX(x);
        bubble.setY(y);
        bubble.setRadius(radius);
        bubble.setSpeed(speed);
        // Sway starts at the same value as speed.
        bubble.setSway(speed);
        bubble.setAlpha(alpha);
        bubble.setColor(CurveUtils.withAlpha(alpha, color));
        bubble.setShrink(shrink);
        bubbleList.add(bubble);
    }
}
