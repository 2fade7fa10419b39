// Stand-in for the Kotlin runtime's renamed kotlin.Lazy.
package e;

public interface c_2<T> extends kotlin.Lazy<T> {
}
