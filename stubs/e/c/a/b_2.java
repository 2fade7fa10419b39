// Stand-in for the Kotlin runtime's renamed Function1: a(p) is invoke(p).
package e.c.a;

public interface b_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
