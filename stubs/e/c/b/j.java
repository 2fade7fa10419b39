// Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.Lambda.
package e.c.b;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
