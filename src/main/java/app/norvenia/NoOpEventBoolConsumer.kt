/*
 * Ignores both the TallaLorInfo and the boolean it receives.
 */
package app.norvenia

import com.dallaza.android.core.model.event.TallaLorInfo

class NoOpEventBoolConsumer : Function2<TallaLorInfo, Boolean, Unit> {
    override fun invoke(tallaLorInfo: TallaLorInfo, isPromoted: Boolean) {}
}
