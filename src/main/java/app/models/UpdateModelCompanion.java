/*
 * Returns the single shared UpdateModelSerializer instance from its static field.
 */
package app.models;

public final class UpdateModelCompanion {
    public final c6.b_2 serializer() {
        return UpdateModelSerializer.instance;
    }
}
