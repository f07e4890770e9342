package app.function

import functions.ListType

/** Returns false for any Boolean value. */
class BooleanToFalse : ListType {
    override fun apply(value: Any?): Boolean {
        // The cast throws on null or non-Boolean input; only Booleans return false.
        value as Boolean
        return false
    }
}
