package checkout.actions

import app.cart.result.AuthStateHolder
import app.factory.CoroutineDispatchers
import app.user.currency.UserManager
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's one cart poller. CartPollingStarter watches the login state, whether a cart is
 * expected and whether anyone observes the cart; while all three hold, the polling coroutine
 * fetches the cart and counts its reservation down between fetches.
 */
class CartPollingImpl(
    internal val getCart: GetCartImpl,
    private val userManager: UserManager,
    dispatchers: CoroutineDispatchers,
) : AuthStateHolder {

    enum class Eligibility { Yes, No, LoggedOut }

    data class CartPollingStatus(val eligibility: Eligibility, val secondsLeft: Int)

    internal val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    internal var job: Job? = null

    /**
     * The last polled cart, absent until a fetch finds one.
     */
    internal val cartFlow = MutableStateFlow<Optional<Cart>>(Optional.Absent)

    /**
     * True until the poller is told otherwise, so a cart reserved in an earlier session is fetched
     * on start.
     */
    internal val hasTickets = MutableStateFlow(true)

    /**
     * Changed by each reset, so the status differs from the last one and polling restarts with a
     * fresh fetch at once.
     */
    internal val secondsLeft = MutableStateFlow(0)

    internal fun loggedInHolder(): Flow<Boolean> = userManager.loggedInState()

    init {
        scope.launch { CartPollingStarter(this@CartPollingImpl)() }
    }

    override fun observeState(): Flow<Optional<Cart>> = cartFlow

    override fun reset() {
        hasTickets.value = true
        secondsLeft.update { it + 1 }
    }
}
