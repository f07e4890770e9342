/*
 * Finds the "getRoot" method on the root holder class, or gives null when that class is absent.
 */
package norlavo.render

import java.lang.reflect.Method

object GetRootMethodLookup : Function0<Method?> {
    override fun invoke(): Method? {
        val androidComposeViewClass = ComposeReflection.rootHolderClass.value ?: return null
        return AbstractObservable.findMethod(androidComposeViewClass, "getRoot")
    }
}
