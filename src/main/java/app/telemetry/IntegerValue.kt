/*
 * Exposes a wrapped Int as decimal text, so 42 gives "42" and -7 gives "-7".
 */
package app.telemetry

internal class IntegerValue(private val number: Int) : TypedValue2<Int>() {

    override fun getText(): String {
        return number.toString()
    }
}
