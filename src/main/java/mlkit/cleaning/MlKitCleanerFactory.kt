/*
 * Builds an a_2 cleaner and adds to its set b a q_2 entry holding the cleaner, its queue a, that
 * set and an o_2 action. It then starts a daemon thread "MlKitCleaner" that runs p_2 over the same
 * queue and set, so the thread does not keep the JVM from exiting, and returns the cleaner.
 */
package mlkit.cleaning

import Ec.a_2
import Ec.o_2
import Ec.p_2
import Ec.q_2
import n4.x_2
import ub.b_2
import ub.e_2

class MlKitCleanerFactory : e_2 {
    override fun create(config: b_2): Any {
        val cleaner = a_2()
        val action = o_2()
        val queue = cleaner.a
        val references = cleaner.b
        references.add(q_2(cleaner, queue, references, action))
        // Background daemon that works through the cleaner's reference queue.
        val worker = p_2(queue, references)
        val thread = Thread(worker, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    companion object {
        /**
         * Keys of the entries with neither flag set on their value that [predicate] accepts.
         */
        @JvmStatic
        fun Map<String, x_2?>.requiredKeysMatching(predicate: (String) -> Boolean): ArrayList<String> {
            val required = LinkedHashMap<String, x_2?>()
            for ((key, value) in this) {
                // A null value throws NullPointerException. Results keep the map's order, so {x:
                // b=false, c=false; y: b=true} with an accepting predicate gives [x].
                if (!value!!.b && !value.c) {
                    required[key] = value
                }
            }
            val matching = ArrayList<String>()
            for (key in required.keys) {
                if (predicate(key)) {
                    matching.add(key)
                }
            }
            return matching
        }
    }
}
