// Stand-in for the Kotlin runtime's renamed kotlin.Unit: a is Unit.INSTANCE.
package e;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m() {
    }
}
