/*
 * Declares a Provider2 of ApiClient, with no members of its own.
 */
package app.di;

import app.client.ApiClient;

import app.di.runtime.Provider2;

public final class ProviderOfClient implements Provider2<ApiClient> {
}
