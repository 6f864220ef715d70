/*
 * Draws one filled outline in one color from a single reused Path. update gets control points from
 * CurveUtils.arcPoints using the layer and wave values, then smooths them into path; draw fills
 * that path with the current color. Before the first update, the path is empty.
 */
package app.bubble.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class BubbleShape {
    public static class BubbleShapeBuilder extends ShapeBuilder<BubbleShapeBuilder> {
        @Override
        public BubbleShape build() {
            return new BubbleShape(this);
        }
    }

    public int color;
    public float lineSmoothness;

    /**
     * This array is replaced on each update by the array arcPoints returns.
     */
    public PointF[] points = new PointF[3];

    public Path path = new Path();

    /**
     * Rejects a lineSmoothness of zero or less, which includes a builder whose setter was never
     * called.
     */
    public BubbleShape(BubbleShapeBuilder builder) {
        if (builder.lineSmoothness <= 0)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        this.lineSmoothness = builder.lineSmoothness;
        this.color = builder.color;
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    public void update(float layerHeight, float waveAmplitude, float bubbleWaveOffset,
                       float cY, float level) {
        points = CurveUtils.arcPoints(layerHeight, waveAmplitude, bubbleWaveOffset, cY, level);
        CurveUtils.smoothPath(path, points, lineSmoothness);
    }

    public void setColor(int color) {
        this.color = color;
    }
}
