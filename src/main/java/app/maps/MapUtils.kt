/*
 * Removes entries with null values from a map, narrowing its value type.
 */
package app.maps

internal inline fun <reified K, reified V : Any> Map<K, V?>.withoutNullValues(): Map<K, V> =
  mapNotNull { (k, v) ->
    v?.let { k to it }
  }.toMap()
