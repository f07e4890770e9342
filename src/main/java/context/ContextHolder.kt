/*
 * Holds an Android Context in a single read-only property.
 */
package context

import android.content.Context

class ContextHolder(val context: Context)
