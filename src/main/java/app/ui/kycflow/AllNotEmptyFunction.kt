/*
 * Returns true only when no element, read as a String, is empty; an empty array gives true.
 */
package app.ui.kycflow

class AllNotEmptyFunction : (Array<Any?>) -> Boolean {
    override fun invoke(it: Array<Any?>): Boolean {
        var allFilled = true
        for (value in it) {
            if ((value as String).isEmpty()) allFilled = false
        }
        return allFilled
    }
}
