/*
 * Listener for an event and a checked flag that ignores every call.
 */
package app.artist.entity

import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * No-op event tile listener
 */
class TallaLorNoOpLambda : (TallaLorInfo, Boolean) -> Unit {

    override fun invoke(tallaLorInfo: TallaLorInfo, checked: Boolean) {
    }
}
