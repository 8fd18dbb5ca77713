/*
 * Picks a body converter for a format: a g6.b_2 gets a new JsonBodyConverter, and any other format
 * gets null.
 */
package app.http;

import m4.k_2;

import y2.l_2;

public final class ConverterFactory {
    public k_2 createConverter(c6.f_2 format) {
        l_2.n(format, "format");
        if (format instanceof g6.b_2) {
            return new JsonBodyConverter((g6.b_2) format);
        }
        return null;
    }
}
