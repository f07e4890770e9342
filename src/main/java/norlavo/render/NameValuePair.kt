package norlavo.render

/**
 * Represents a name-value pair.
 *
 * @property name The name or key part of the pair
 * @property value The value part of the pair
 */
internal class NameValuePair(val name: String?, val value: String)
