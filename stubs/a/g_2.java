package a;

/** The string and hash helpers that Kotlin's data classes compile to, under the shrunk name the models use. */
public final class g_2 {
    public static String p(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String q(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    // One step of a data class's hashCode: (accumulated + hash of the field) * multiplier.
    public static int k(String field, int accumulated, int multiplier) {
        return (accumulated + field.hashCode()) * multiplier;
    }
}
