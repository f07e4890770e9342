/*
 * Callback run when a watched window's content has changed.
 */
package app.pelnotra

internal fun interface ContentChangeListener {
  fun onContentChanged()
}
