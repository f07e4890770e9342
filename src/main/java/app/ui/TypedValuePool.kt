package app.ui

import Z.y_2
import android.util.TypedValue

/**
 * Holds [TypedValue]s; [clear] empties them while holding this object's lock.
 */
internal class TypedValuePool {
    val values = y_2<TypedValue>()

    fun clear() {
        // The lock is this pool, so other code can synchronize on it to coordinate with clear.
        synchronized(this) {
            values.c()
        }
    }
}
