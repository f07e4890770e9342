/*
 * Looks up field "c" declared on x1.i_2 and makes it accessible, giving null if the lookup throws.
 */
package norlavo.render

import java.lang.reflect.Field

object SnapshotFieldLookup : Function0<Field?> {
    override fun invoke(): Field? {
        return try {
            x1.i_2::class.java.getDeclaredField("c").apply {
                isAccessible = true
            }
        } catch (t: Throwable) {
            null
        }
    }
}
