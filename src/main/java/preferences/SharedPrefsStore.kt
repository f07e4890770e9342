/*
 * Holds a SharedPreferences instance, exposed through the read-only sharedPreferences property.
 */
package preferences

import android.content.SharedPreferences

public class SharedPrefsStore constructor(
    public val sharedPreferences: SharedPreferences
) {
}
