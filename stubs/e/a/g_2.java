// Stand-in for the Kotlin runtime's renamed CollectionsKt: a() is emptyList().
package e.a;

import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> a() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
