/*
 * Abstract base whose subclasses report an integer type code through getType.
 */
package app.push.message2;

public abstract class BaseMessage {
    public abstract int getType();
}
