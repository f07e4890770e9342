/*
 * Builds a two-argument composable handler through one of two public constructors, and each
 * constructor sets the kind code that matches its target's type. A function target renders
 * SubmitButton, while an ActiveAutoBuysActivity target starts an event screen built from two IDs.
 */
package app.checkout2

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity

/**
 * The private constructor keeps kind and target from being paired by hand, so the casts in invoke
 * stay valid.
 */
class EventPairHandler private constructor(private val kind: Int, private val target: Any) {

    constructor(
        target: () -> Unit,
    ) : this(0, target)

    constructor(
        target: ActiveAutoBuysActivity,
    ) : this(1, target)

    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Both arguments are ignored on this path.
            0 -> SubmitButton(target as () -> Unit)
            else -> {
                val activity = target as ActiveAutoBuysActivity
                // p1 must be a non-null ID and p2 may be null. Both go to eventIntentFactory, and
                // the Intent it returns is started from the activity.
                activity.startActivity(
                    activity.eventIntentFactory.buildEventIntent(p1 as ID, p2 as ID?),
                )
            }
        }
    }
}
