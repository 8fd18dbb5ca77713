/*
 * Returns the single shared UpdateRequestSerializer instance from its static field.
 */
package app.models;

public final class UpdateRequestCompanion {
    public final c6.b_2 serializer() {
        return UpdateRequestSerializer.instance;
    }
}
