// Stand-in for the Kotlin runtime's renamed kotlin.Pair: c() is first, d() is second.
package e;

public final class Pair<A, B> {
    private final kotlin.Pair<A, B> pair;

    public Pair(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    public A c() {
        return pair.getFirst();
    }

    public B d() {
        return pair.getSecond();
    }
}
