package app.tallalor

import androidx.paging.compose.LazyPagingItems
import com.stripe.android.stripe3ds2.views.ChallengeZoneView
import com.stripe.android.stripe3ds2.views.c_2
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity

// Shared action holder: [kind] selects which action runs on [target].
class ActionLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Any {

    /**
     * The target must match the kind: 0 needs LazyPagingItems, 1 needs c_2, and any other value
     * needs GalsaVikActivity. A mismatch throws ClassCastException.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as LazyPagingItems<*>).refresh()
                // Returns Unit, so callers can cast this to () -> Unit.
                Unit
            }
            1 -> {
                val challengeZone: ChallengeZoneView = (target as c_2).k().c
                challengeZone
            }
            else -> {
                (target as GalsaVikActivity).finish()
                Unit
            }
        }
    }
}
