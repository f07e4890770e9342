/*
 * Records a boolean state in a BitFlagStore under Constants.Keys.STATE and notifies a
 * ThreatReactor, reporting a reaction when that state is false. Subclasses get fixed lifecycle
 * answers and a byte XOR helper.
 */
package unnamed

import java.nio.charset.StandardCharsets

abstract class BaseStorage(
    val settings: BitFlagStore,
    val reporter: ThreatReactor
) : LifecycleCallbacks {

    init {
        String(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
    }

    final override fun isActive(): Boolean = false

    final override fun isFinished(): Boolean = false

    /**
     * The callback is refreshed and status 1 is sent before the flag is stored; a false condition
     * then refreshes again and reports a reaction at level 1.
     */
    fun applyState(condition: Boolean) {
        reporter.callback.refresh()

        reporter.handleStatus(1)

        settings.setFlag(Constants.Keys.STATE, condition)

        if (!condition) {
            reporter.callback.refresh()

            reporter.handleReaction(
                String(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                1
            )
        }
    }

    companion object {
        init {
            String(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        }

        // XORs data in place with the key, byte by byte
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // Key must be at least as long as data, or indexing key[i] throws.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
