// Stand-in for the Kotlin runtime's renamed TuplesKt: a(x, y) is x to y.
package e;

public final class i {
    private i() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return new Pair<>(first, second);
    }
}
