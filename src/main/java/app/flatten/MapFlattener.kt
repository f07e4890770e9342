package app.flatten

// Flattens nested maps into one map whose keys use bracket notation, e.g. "a[b][c]".
fun flatten(source: Map<*, *>, prefix: String, result: LinkedHashMap<Any?, Any?>) {
    for ((key, value) in source) {
        // Only null and String values are stored; other types are dropped, and a non-String key
        // throws.
        when (value) {
            null, is String -> result[buildKey(prefix, key as String)] = value
            is Map<*, *> -> flatten(value, buildKey(prefix, key as String), result)
        }
    }
}

/**
 * Top-level keys stay bare: buildKey("", "a") is "a", buildKey("a", "b") is "a[b]".
 */
fun buildKey(prefix: String, key: String) = when {
    prefix.isEmpty() -> key
    else -> "$prefix[$key]"
}
