/*
 * Declares a Provider2 of AccessTokenStorage, with no members of its own.
 */
package app.di;

import app.auth2.AccessTokenStorage;

import app.di.runtime.Provider2;

public final class ProviderOfAny implements Provider2<AccessTokenStorage> {
}
