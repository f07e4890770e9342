/*
 * Supplies the current SpyState to whoever asks for it.
 */
package app.pelnotra

internal interface SpyStateProvider {
  fun getState(): SpyState
}
