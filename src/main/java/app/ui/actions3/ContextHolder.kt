/*
 * Wraps an Android Context so it can be passed around as a single holder object.
 */
package app.ui.actions3

import android.content.Context

class ContextHolder constructor( val context: Context)
