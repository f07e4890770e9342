/*
 * Holds the Android Application instance in a single read-only property.
 */
package quarenor

import android.app.Application

class ApplicationHolder(
    val application: Application
)
