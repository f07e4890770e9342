package app.graphql

/**
 * No properties exist, so every instance equals every other instance.
 */
class TurnstileInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TurnstileInput
    }

    // All instances are equal, so they share one hash code
    override fun hashCode(): Int = 0

    override fun toString(): String = "TurnstileInput(domain=null, error=null, token=null)"
}
