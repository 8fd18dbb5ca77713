/*
 * On first class load, sets defaultMode to 0 and passes JsonSettings.instance to c0_2.e, once.
 */
package app.http;

import t5.c0_2;

public abstract class DefaultConfig {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        c0_2.e(JsonSettings.instance);
    }
}
