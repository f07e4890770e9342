/*
 * Wraps an Android Context in a one-property class that holds it as a read-only val.
 */
package app.context2

import android.content.Context

class ContextHolder(val context: Context)
