/*
 * Holds a Context in a public read-only property and does nothing else.
 */
package app.userdetails.intents

import android.content.Context

class ActivityContextHolder(val context: Context)
