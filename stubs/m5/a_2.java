package m5;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Kotlin's AbstractPlatformRandom under its shrunk name: a kotlin.random.Random drawing from the java.util.Random that a() gives. */
public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random a();

    @Override
    public Random getImpl() {
        return a();
    }
}
