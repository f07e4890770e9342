package norlavo.render

import java.lang.reflect.Field

/**
 * Looks up the `measurePolicy` field reflectively and makes it accessible.
 * Returns `null` if the owning class is unavailable or the lookup fails.
 */
object MeasurePolicyFieldLookup : Function0<Field?> {
    override fun invoke(): Field? {
        val ownerClass = ComposeReflection.measurePolicyOwnerClass.value as Class<*>?
        return ownerClass?.let {
            // Any lookup or access failure gives null instead of throwing.
            runCatching { it.getDeclaredField("measurePolicy").apply { isAccessible = true } }
                .getOrNull()
        }
    }
}
