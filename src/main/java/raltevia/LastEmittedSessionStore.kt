/*
 * Wraps the preferences that persist the last emitted session id.
 */
package raltevia

import android.content.SharedPreferences

class LastEmittedSessionStore(
    val sharedPreferences: SharedPreferences,
) {
}
