package c6;

import kotlinx.serialization.SerializationException;

/** kotlinx's unknown-field SerializationException under its shrunk name: a decoded index that the serializer does not know. */
public final class n_2 extends SerializationException {
    public n_2(int index) {
        super("An unknown field for index " + index);
    }
}
