/*
 * Resolves an Executor from the l_2 container under one of four qualifier marker classes and
 * passes it to a new t0_2; this is how the e_2 method a gets its result. The four shared constants
 * differ only in kind. Only createDispatcher looks at kind to pick the qualifier, and a forwards
 * to it unchanged.
 */
package app.executor;

import e1.l_2;

import java.util.concurrent.Executor;

import t5.t0_2;

import x2.a_2;
import x2.b_2;
import x2.c_2;
import x2.d_2;

import y2.e_2;
import y2.u_2;

public final class ExecutorProvider implements e_2 {
    /**
     * Kind 0 looks up under a_2, kind 1 under c_2, kind 2 under b_2 and kind 3 under d_2, so the
     * kinds do not follow the letter order of the markers.
     */
    public static final ExecutorProvider ioExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider computeExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider uiExecutor = new ExecutorProvider(2);
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(3);

    public final int kind;

    /**
     * Any kind other than 0, 1 or 2, negative values included, falls to the default branch and so
     * uses d_2.
     */
    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch makes the same call, so the result here does not depend on the switch. A new
     * t0_2 is built on each call and none is cached.
     */
    @Override
    public final Object a(l_2 container) {
        t0_2 createDispatcher;
        switch (kind) {
            case 0:
                createDispatcher = createDispatcher(container);
                return createDispatcher;
            case 1:
                createDispatcher = createDispatcher(container);
                return createDispatcher;
            case 2:
                createDispatcher = createDispatcher(container);
                return createDispatcher;
            default:
                createDispatcher = createDispatcher(container);
                return createDispatcher;
        }
    }

    // Looks up the executor registered under this kind's qualifier and wraps it in a dispatcher.
    public final t0_2 createDispatcher(l_2 container) {
        switch (kind) {
            case 0: {
                // The key pairs the qualifier marker with Executor.class, and the branches differ
                // only in that marker. The value is cast to Executor on the return line, so an
                // entry of another type fails there with ClassCastException.
                Object executor = container.d(new u_2(a_2.class, Executor.class));
                y2.l_2.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new t0_2((Executor) executor);
            }
            case 1: {
                Object executor = container.d(new u_2(c_2.class, Executor.class));
                y2.l_2.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new t0_2((Executor) executor);
            }
            case 2: {
                Object executor = container.d(new u_2(b_2.class, Executor.class));
                y2.l_2.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new t0_2((Executor) executor);
            }
            default: {
                Object executor = container.d(new u_2(d_2.class, Executor.class));
                y2.l_2.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new t0_2((Executor) executor);
            }
        }
    }
}
