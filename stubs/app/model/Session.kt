// Stand-in for the Talsec device-integrity SDK's AppiCrypt result (not served by any registry; the
// app names it app.model.Session): what TalsecSecurityManager.createSession(nonce) hands back, either
// the cryptogram for the nonce or a failure. Only what AuthHeaderInterceptor reads.
package app.model

sealed class Session {
    /** The cryptogram that the AppiCrypt header carries. */
    data class Success(val value: String) : Session()

    /** No cryptogram could be made; the request goes out without the header. */
    data object Failure : Session()
}
