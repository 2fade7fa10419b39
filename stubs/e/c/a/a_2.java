// Stand-in for the Kotlin runtime's renamed Function0: b() is invoke().
package e.c.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
