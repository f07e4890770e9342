/*
 * Declares a Provider2 of String, with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

public final class ProviderOfString implements Provider2<String> {
}
