// Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.Intrinsics: hands on to kotlin-stdlib.
package e.c.b;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual, for two strings (a(Object, String) would take them otherwise) */
    public static boolean a(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
