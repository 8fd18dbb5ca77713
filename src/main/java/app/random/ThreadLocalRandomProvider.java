package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import m5.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
