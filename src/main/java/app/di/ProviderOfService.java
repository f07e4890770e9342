/*
 * Declares a Provider2 of UserManager, with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

import app.user.currency.UserManager;

public final class ProviderOfService implements Provider2<UserManager> {
}
