package app.onboarding

import android.content.SharedPreferences
import androidx.core.content.edit
import app.cache.OnboardingCache
import app.permissions.AppPermissionType

/**
 * [OnboardingCache] that stores persistent types in [SharedPreferences] and keeps
 * the others in memory.
 *
 * @param sharedPreferences The [SharedPreferences] instance to use for storing the state.
 */
class OnboardingStateStore(
    private val sharedPreferences: SharedPreferences,
) : OnboardingCache {
    /**
     * These flags last only as long as this instance, so non-persistent types read as unseen again
     * afterwards.
     */
    private val memoryFlags = mutableMapOf<AppPermissionType, Boolean>()

    override fun markSeen(type: AppPermissionType) {
        if (type.persistent) {
            sharedPreferences.edit {
                // The key is built from the enum name, so renaming a constant loses its stored
                // flag.
                putBoolean("feature-onboarding-${type.name}", true)
            }
        } else {
            memoryFlags[type] = true
        }
    }

    override fun isSeen(type: AppPermissionType): Boolean = if (type.persistent) {
        // The default is false, so a type never marked reads as unseen.
        sharedPreferences.getBoolean("feature-onboarding-${type.name}", false)
    } else {
        memoryFlags[type] ?: false
    }
}
