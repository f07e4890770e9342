/*
 * Single-method hook, onGesture, taking no arguments and returning nothing.
 */
package app.pelnotra

interface GestureCallback {
  fun onGesture()
}
