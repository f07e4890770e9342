/*
 * Lazily builds a callback and replaces the window manager's reflected view list with the list
 * dispatch derives from it. It returns the callback even when the swap fails.
 */
package app.pelnotra

import android.view.View
import io.sentry.android.core.t0_2
import java.lang.reflect.Field
import java.util.ArrayList

internal object PelnoTraHolder {
  /**
   * NONE adds no synchronization, so first access belongs on one thread.
   */
  val spyLazy by lazy(LazyThreadSafetyMode.NONE) {
    val callback = yt.c_2()
    val dispatch = yt.b_2(callback)
    try {
      // Replaces the window manager's view list with a wrapped one
      val windowManager = (yt.f_2.b_7 as Lazy<*>).value
      if (windowManager != null) {
        val viewsField = (yt.f_2.c_4 as Lazy<*>).value as Field?
        if (viewsField != null) {
          @Suppress("UNCHECKED_CAST")
          val views = viewsField.get(windowManager) as ArrayList<View>
          viewsField.set(windowManager, dispatch.invoke(views))
        }
      }
    } catch (t: Throwable) {
      t0_2.g("WindowManagerSpy", t)
    }
    callback
  }
}
