/*
 * Runs as a callback that takes the application context from holder and branches on whether
 * InputHandler.Lookup has key. If it does, key is saved in a PreferenceStore under a name decoded
 * from bytes. Otherwise, two decoded strings are passed with key, between them, to
 * ComposerKeyChecks.concat.
 */
package app.init

import android.content.Context
import app.model.InputHandler
import unnamed.ContextBinder
import unnamed.PreferenceStore
import util.ComposerKeyChecks

class StartupTask(
    val holder: EventSelectionHandler,
    val key: String,
) : () -> Unit {
    override fun invoke() {
        val context: Context = holder.context
        // The store gets the application context rather than holder's own context.
        val applicationContext = context.applicationContext

        if (InputHandler.Lookup.has(key)) {
            val store: ContextBinder = PreferenceStore(applicationContext)
            // the preference key is kept encoded and decoded in place
            val prefKeyBytes = byteArrayOf()
            PreferenceStore.decode(prefKeyBytes, byteArrayOf())
            // intern() returns the pooled instance of the decoded name, so equal names share one
            // String.
            store.putValue(String(prefKeyBytes, Charsets.UTF_8).intern(), key)
        } else {
            val prefixBytes = byteArrayOf()
            InputHandler.Lookup.decode(prefixBytes, byteArrayOf())
            val prefPrefix = String(prefixBytes, Charsets.UTF_8).intern()
            val suffixBytes = byteArrayOf()
            InputHandler.Lookup.decode(suffixBytes, byteArrayOf())
            val searchKey = String(suffixBytes, Charsets.UTF_8).intern()

            ComposerKeyChecks.concat(prefPrefix, key, searchKey)
        }
    }
}
