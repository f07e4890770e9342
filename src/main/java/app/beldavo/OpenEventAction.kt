/*
 * A zero-argument callback that opens one event by passing its info's id to openEvent.
 */
package app.beldavo

import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

internal class OpenEventAction(
    private val openEvent: (ID) -> Unit,
    private val tallaLorInfo: TallaLorInfo,
) : () -> Unit {
    override fun invoke() {
        openEvent(tallaLorInfo.id)
    }
}
