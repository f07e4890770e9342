package app.function

import functions.ListType

/** Returns true for any Boolean value. */
class BooleanToTrueAlt : ListType {
    override fun apply(value: Any?): Boolean {
        // The cast throws on null or non-Boolean input; only Booleans return true.
        value as Boolean
        return true
    }
}
