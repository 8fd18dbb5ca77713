/*
 * Returns the single shared NotificationItemSerializer instance from its static field.
 */
package app.models;

public final class NotificationItemCompanion {
    public final c6.b_2 serializer() {
        return NotificationItemSerializer.instance;
    }
}
