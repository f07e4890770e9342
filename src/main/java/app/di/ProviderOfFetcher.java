/*
 * Declares a Provider2 of Fetcher, with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

import app.fetch.Fetcher;

public final class ProviderOfFetcher implements Provider2<Fetcher> {
}
