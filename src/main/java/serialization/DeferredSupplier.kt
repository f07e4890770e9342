/*
 * Implements a zero-argument function whose body is picked by id. Case 0 builds the descriptor for
 * a PolymorphicSerializer receiver. Case 1 sets a Boolean holder's value to true. Case 2 reports
 * whether notification permission is still missing. Any other id calls W1.e_2.b with the receiver
 * as a Context.
 */
package serialization

import android.content.Context
import android.os.Build
import notifications.NotificationPermissionChecker

/**
 * No-argument callbacks; [id] selects which body runs against [receiver].
 */
public class DeferredSupplier(
    @JvmField public val receiver: Any,
    @JvmField public val id: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (id) {
        // PolymorphicSerializer's lazy descriptor runs this case. It passes
        // SerializerLambda(serialType, 0), whose case 0 calls Vw.a_2.a with "type" and "value" and
        // copies the class annotations.
        0 -> {
            val serialType = receiver as PolymorphicSerializer<*>
            val descriptor = Vw.l.c(
                "kotlinx.serialization.Polymorphic",
                Vw.d_2.a_2.a,
                emptyArray<Vw.f_2>(),
                SerializerLambda(serialType, 0)
            )
            Vw.c_2(descriptor, serialType.baseClass)
        }
        1 -> {
            (receiver as L0.n0_2<Boolean>).value = true
            Unit
        }
        2 -> {
            val checker = receiver as NotificationPermissionChecker
            // True when the notification permission still has to be requested.
            if (Build.VERSION.SDK_INT >= 33) {
                m2.a_2.a(checker.context, "android.permission.POST_NOTIFICATIONS") != 0
            } else {
                false
            }
        }
        else -> W1.e_2.b(receiver as Context)
    }
}
