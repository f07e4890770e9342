/*
 * Declares a Provider2 of MutationExecutor, with no members of its own.
 */
package app.di;

import app.api.impl.MutationExecutor;

import app.di.runtime.Provider2;

public final class ProviderOfRepository implements Provider2<MutationExecutor> {
}
