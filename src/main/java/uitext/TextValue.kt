package uitext

/**
 * A line of text a list row shows; callers build it from plain strings.
 */
sealed interface TextValue {
    data class Plain(val text: String) : TextValue
}
