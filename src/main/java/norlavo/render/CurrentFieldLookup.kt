/*
 * Looks up the declared field "current" on the holder class and makes it accessible, giving null
 * when the class is absent or the lookup throws.
 */
package norlavo.render

import java.lang.reflect.Field

object CurrentFieldLookup : Function0<Field?> {
    override fun invoke(): Field? {
        val holderClass = ComposeReflection.currentHolderClass.value ?: return null
        return try {
            holderClass.getDeclaredField("current").apply {
                isAccessible = true
            }
        } catch (t: Throwable) {
            null
        }
    }
}
