// Stand-in for the Kotlin runtime's renamed kotlin.jvm.internal.PropertyReference1Impl.
package e.c.b;

import kotlin.reflect.KDeclarationContainer;

public class l extends kotlin.jvm.internal.PropertyReference1Impl implements e.e.g_2 {
    public l(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
