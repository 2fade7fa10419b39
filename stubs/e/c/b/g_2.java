// Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.DefaultConstructorMarker.
package e.c.b;

public final class g_2 {
    private g_2() {
    }
}
