/*
 * Holds one drop's mutable state: position, fall speed, a drift total, a lane and a state code.
 * The move methods add a delta and return the new coordinate. Changing to a different state resets
 * drift, so accumulateDrift counts from the latest state change unless setDrift overrides it.
 */
package app.daldevo;

public class RainDrop {


    public static final int STATE_IDLE = 1;
    public static final int STATE_FALL = 5;
    public static final int STATE_SPLASH = 3;
    public static final int STATE_CATCH = 7;
    public static final int STATE_DONE = 12;
    public int state = STATE_IDLE;
    public int positionX;
    public int positionY;
    public int fallSpeed;
    public int drift;
    /**
     * Stays -1 until setLane assigns a lane.
     */
    public int lane = -1;

    public RainDrop() {
    }

    public void setFallSpeed(int fallSpeed) {
        this.fallSpeed = fallSpeed;
    }

    /**
     * Returns the running total; for example, drift 3 plus amount 2 gives 5.
     */
    public int accumulateDrift(int amount) {
        drift += amount;
        return drift;
    }

    public int getFallSpeed() {
        return this.fallSpeed;
    }

    public int getLane() {
        return lane;
    }

    public boolean isIdle() {
        return this.state == STATE_IDLE;
    }

    /**
     * The bounds are exclusive: with positionX 10 and width 20, only x from 11 to 29 counts as
     * inside.
     */
    public boolean isInside(int x, int y, int width, int height) {
        return x > positionX && x < positionX + width && y > positionY && y < positionY + height;
    }

    public int moveX(int dx) {
        positionX += dx;
        return positionX;
    }

    public int moveY(int dy) {
        positionY += dy;
        return positionY;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public void setState(int state) {
        // Setting the same state again keeps the accumulated drift.
        if (this.state != state) {
            drift = 0;
        }
        this.state = state;
    }

    public void setDrift(int drift) {
        this.drift = drift;
    }

    public void setPosition(int x, int y) {
        positionX = x;
        positionY = y;
    }

    public int getState() {
        return this.state;
    }

    public RainDrop(int positionX, int positionY) {
        this.positionX = positionX;
        this.positionY = positionY;
    }

    public boolean overlaps(int x, int y) {
        return false;
    }
}
