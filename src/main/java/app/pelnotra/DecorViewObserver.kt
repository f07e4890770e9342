package app.pelnotra

import android.view.Window
import editlisting.ProxyLambda
import yt.e_2

/**
 * An [ContentChangeListener] that runs a callback when an
 * activity window's content has changed.
 */
internal class DecorViewObserver(
  private val observers: e_2,
  private val window: Window,
  private val callback: ProxyLambda,
) : ContentChangeListener {

  /**
   * Removes this listener from the observers, then passes the
   * window's decor view to the callback.
   */
  override fun onContentChanged() {
    // The listener removes itself first, so it fires only once and later content changes do not
    // call the callback again.
    observers.c.remove(this)
    // peekDecorView returns null if the window has no decor view yet, so the callback can receive
    // null.
    val decorView = window.peekDecorView()

    callback(decorView)
  }
}
