// Stand-in for the Kotlin runtime's renamed kotlin.reflect.KProperty.
package e.e;

public interface g_2<R> extends kotlin.reflect.KProperty<R> {
}
