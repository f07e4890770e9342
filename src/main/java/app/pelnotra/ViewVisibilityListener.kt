/*
 * Receives a view together with a boolean visibility flag for it.
 */
package app.pelnotra

import android.view.View

internal fun interface ViewVisibilityListener {
  fun dispatchVisibility(view: View, visibility: Boolean)
}
