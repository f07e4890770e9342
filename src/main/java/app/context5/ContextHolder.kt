/*
 * Wraps an Android Context so it can be passed around as one value.
 */
package app.context5

import android.content.Context

internal class ContextHolder(val context: Context)
