package app.launcher

import app.auth.AccessToken
import javax.inject.Inject

/**
 * The sign-in form's development-only login (shown only in [environment.AppEnvironment.Development]).
 * No file says where a development token comes from, and no credential is made up for it: this
 * build has no development backend, so the fetch fails and the form shows the error.
 */
class DeveloperLogin @Inject constructor() {
    suspend fun fetchDeveloperToken(): AccessToken =
        throw UnsupportedOperationException("Development sign-in needs a development backend")
}
