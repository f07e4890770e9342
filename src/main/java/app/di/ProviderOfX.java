/*
 * Declares a Provider2 of AppSettings, with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

import app.settings.AppSettings;

public final class ProviderOfX implements Provider2<AppSettings> {
}
