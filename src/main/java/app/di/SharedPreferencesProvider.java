/*
 * Declares a Provider2 of SharedPreferences, with no members of its own.
 */
package app.di;

import android.content.SharedPreferences;

import app.di.runtime.Provider2;

public final class SharedPreferencesProvider implements Provider2<SharedPreferences> {
}
