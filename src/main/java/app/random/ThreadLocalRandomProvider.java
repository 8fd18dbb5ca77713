package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import m5.a_2;

import y2.l_2;

public final class ThreadLocalRandomProvider extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        l_2.m(current, "current(...)");
        return current;
    }
}
