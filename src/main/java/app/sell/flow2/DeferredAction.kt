package app.sell.flow2

import androidx.compose.runtime.MutableState
import app.analytics4.ArtistEntityPageState
import app.analytics4.SchedulerConfig
import app.challenge.ChallengeDataSource
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import kotlinx.coroutines.Dispatchers

// Kind 0 raises the flag held in the state; any other kind builds the challenge's error handling from the activity.
class DeferredAction(val payload: Any, val kind: Int) : () -> Any? {
    /**
     * The payload's type depends on kind. Kind 0 expects a MutableState<Boolean>, and every other
     * kind expects a ChallengeActivity. A mismatched payload throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
            0 -> {
                (payload as MutableState<Boolean>).value = true
                Unit
            }
            else -> (payload as ChallengeActivity).let { a ->
                val workContext = ChallengeActivity.o
                val acsUrl = a.q().e.e
                val errorReporter = a.c.value as ChallengeDataSource
                SchedulerConfig(acsUrl, errorReporter, workContext)
                    .let { c -> ArtistEntityPageState(c, errorReporter, Dispatchers.IO) }
            }
        }
}
