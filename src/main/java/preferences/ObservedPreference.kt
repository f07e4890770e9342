package preferences

import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * One String preference as a stream: each subscriber gets the stored value first, then every value
 * written under [key] while it is subscribed. An absent value (never set, or removed) is not emitted.
 */
class ObservedPreference(
    private val source: SharedPreferences,
    private val key: String,
) {
    val flow: Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                preferences.getString(key, null)?.let { emitter.onNext(it) }
            }
        }
        source.getString(key, null)?.let { emitter.onNext(it) }
        source.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { source.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
