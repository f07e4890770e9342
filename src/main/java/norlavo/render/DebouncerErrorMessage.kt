/*
 * A singleton Function0 that supplies the fixed text of a debouncer error message.
 */
package norlavo.render

object DebouncerErrorMessage : Function0<Any> {
    override fun invoke(): Any = "Debouncer error"
}
