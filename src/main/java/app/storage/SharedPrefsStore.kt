/*
 * Wraps one named SharedPreferences file behind EventSelectionHandler. Every put method goes
 * through put, which chooses the editor call by the value's runtime type and commits at once.
 * Getters fall back to fixed defaults (false, 0) or to the caller's default. deleteAll removes the
 * whole preferences file through Context and only logs the outcome.
 */
package app.storage

import logging.Logger
import persistence.EventSelectionHandler
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

internal class SharedPrefsStore(private val context: Context, private val prefsName: String) :
    EventSelectionHandler {

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override fun putBoolean(key: String, value: Boolean) {
        put(value, key)
    }

    override fun getBoolean(key: String): Boolean {
        // A missing key reads as false.
        return prefs.getBoolean(key, false)
    }

    override fun getInt(key: String): Int {
        // A missing key reads as 0.
        return prefs.getInt(key, 0)
    }

    override fun putString(key: String, value: String) {
        put(value, key)
    }

    override fun remove(key: String) {
        val editor: Editor = prefs.edit()
        editor.remove(key)
        // commit writes synchronously before returning, and its boolean result is ignored.
        editor.commit()
    }

    override fun putLong(value: Long, key: String) {
        put(value, key)
    }

    override fun putInt(value: Int, key: String) {
        put(value, key)
    }

    override fun getLong(key: String, defailtValue: Long): Long {
        return prefs.getLong(key, defailtValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // The elvis fallback keeps the return non-null when the stored value is null.
        return prefs.getString(key, defaultValue) ?: return defaultValue
    }

    override fun deleteAll() {
        // The result is only logged and is never returned to the caller.
        val sharedPreferencesDeleted = context.deleteSharedPreferences(prefsName)
        Logger.info("Attempt to delete shared preferences successful: $sharedPreferencesDeleted")
    }
    /**
     * Only Boolean, Int, Long and String are stored. Any other value, null included, is logged as
     * an error.
     */
    private fun put(value: Any?, key: String) {
        val editor: Editor = prefs.edit()
        if (value is Boolean) {
            editor.putBoolean(key, value as Boolean)
        } else if (value is Int) {
            editor.putInt(key, value as Int)
        } else if (value is Long) {
            editor.putLong(key, value as Long)
        } else if (value is String) {
            editor.putString(key, value as String)
        } else {
            Logger.error("SharedPrefsStore: ($key and $value) type is not supported.", null)
        }
        // The edit is committed even in the unsupported branch, where it holds no change.
        editor.commit()
    }

}
