/*
 * Base for fluent builders sharing color and lineSmoothness; casting this to T keeps chained calls
 * typed as the subclass.
 */
package app.bubble.shape;

public abstract class ShapeBuilder<T extends ShapeBuilder> {
    public int color;
    public float lineSmoothness;

    public T setColor(int color) {
        this.color = color;
        return (T) this;
    }

    public T setLineSmoothness(float lineSmoothness) {
        this.lineSmoothness = lineSmoothness;
        return (T) this;
    }

    abstract public Object build();

}
