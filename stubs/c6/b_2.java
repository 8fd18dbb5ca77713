package c6;

import kotlinx.serialization.KSerializer;

/** kotlinx's KSerializer under its shrunk name. */
public interface b_2 extends KSerializer<Object> {
}
