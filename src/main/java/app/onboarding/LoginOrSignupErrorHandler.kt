/*
 * Serves as the onFailure callback for the login guard fetch.
 */
package app.onboarding

// Does nothing.
class LoginOrSignupErrorHandler : suspend () -> Unit {
    override suspend fun invoke() {}
}
