/*
 * Declares a Provider2 of DallaZaApi with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

import com.dallaza.android.data.api.DallaZaApi;

public final class DallaZaApiProvider implements Provider2<DallaZaApi> {
}
