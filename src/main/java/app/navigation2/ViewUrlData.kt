/*
 * Pairs a title with a URL as a plain value type with data-class equality.
 */
package app.navigation2

data class ViewUrlData(val title: String, val url: String)
