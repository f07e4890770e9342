/*
 * Tracks whether a link account session is present and holds its value, exposing both as read-only
 * StateFlows that start at null.
 */
package app.payments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import vf.m_2
import vf.n_2

class LinkAccountHandler(val linkConfigurationCoordinator: n_2) {
    val linkAccountState = MutableStateFlow<Boolean?>(null)
    val linkAccount: StateFlow<Boolean?> = linkAccountState

    val linkAccountValue = MutableStateFlow<Any?>(null)
    val linkAccountSession: StateFlow<Any?> = linkAccountValue.asStateFlow()

    suspend fun checkLinkAccountStatus(cacheStore: m_2): Boolean {
        val status = linkConfigurationCoordinator.c(cacheStore).a()
        // Only the d_3 status yields true; the other three listed statuses yield false.
        return when (status) {
            is yf.d_2.a_2.a_3, is yf.d_2.a_2.b_2, is yf.d_2.a_2.c_2 -> false
            yf.d_2.a_2.d_3 -> true
        }
    }

    fun setLinkAccount(linkAccountSession: Ug.w_2?) {
        linkAccountState.value = linkAccountSession != null
        // A null session sets the flag false but keeps the previously stored session value.
        if (linkAccountSession != null) {
            linkAccountValue.value = linkAccountSession.b
        }
    }
}
