/*
 * Holds the mutable state of one bubble: position, radius, per-update rise and shrink, sway,
 * alpha, color and a popped flag. BubbleController keeps these in a list and uses each instance as
 * a map key. Because no equals or hashCode is defined, two bubbles with equal fields are still
 * separate keys.
 */
package app.bubble.shape;

public class Bubble {
    public boolean popped;

    public float radius;
    public float alpha;
    public float shrink;
    public float sway;
    public float speed;
    public float x;
    public float y;
    public int color;

    public boolean isPopped() {
        return popped;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public float getSway() {
        return sway;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public float getShrink() {
        return shrink;
    }

    public float getX() {
        return x;
    }


    public float getY() {
        return y;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Unlike the other setters, it returns this, so calls can be chained.
     */
    public Bubble setSway(float sway) {
        this.sway = sway;
        return this;
    }

    public void setShrink(float shrink) {
        this.shrink = shrink;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPopped(boolean popped) {
        this.popped = popped;
    }

    public void setY(float cy) {
        this.y = cy;
    }

    public void setX(float cx) {
        this.x = cx;
    }
}
