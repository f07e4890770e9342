/*
 * Wraps one String and returns it unchanged as the text.
 */
package app.telemetry

internal class TextLabel(private val text: String) : TypedValue2<String>() {

    override fun getText(): String {
        return text
    }
}
