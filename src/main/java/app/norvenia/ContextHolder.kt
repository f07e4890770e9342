/*
 * Keeps a Context in a read-only property and adds no behaviour.
 */
package app.norvenia

import android.content.Context

class ContextHolder(val context: Context)
