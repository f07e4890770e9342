/*
 * Process-wide holder of a weakly keyed listener-to-string map and an atomic counter.
 */
package identity.support

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

object ListenerRegistry {
    /**
     * WeakHashMap keys do not keep listeners alive, so an entry can disappear once nothing else
     * references its listener.
     */
    val listeners = WeakHashMap<IdentityActivityListener, String>()
    val counter = AtomicInteger(0)
}
