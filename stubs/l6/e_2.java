package l6;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection and Result helpers under the shrunk name the files use: each hands on to the standard library. */
public final class e_2 {
    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> C(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
