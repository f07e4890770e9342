/*
 * Flattens tokens into one string in list order, with no separators.
 */
package app.telemetry

import probes.Token2

internal class TokenList(private val tokens: List<Token2>) : TypedValue2<List<Token2>>() {

    override fun getText(): String {
        return buildString {
            // Each token adds its own text and then each of its parts, so text "a" with parts
            // ["b", "c"] gives "abc".
            tokens.forEach { token ->
                append(token.text)
                token.parts.forEach { part -> append(part) }
            }
        }
    }
}
