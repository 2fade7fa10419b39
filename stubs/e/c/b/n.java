// Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.Reflection: hands on to kotlin-stdlib.
package e.c.b;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class n {
    private n() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** property1 */
    public static KProperty1 a(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
