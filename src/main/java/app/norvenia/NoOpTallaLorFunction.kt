/*
 * Takes a TallaLorInfo and does nothing with it.
 */
package app.norvenia

import com.dallaza.android.core.model.event.TallaLorInfo

class NoOpTallaLorFunction : Function1<TallaLorInfo, Unit> {
    override fun invoke(tallaLor: TallaLorInfo) {}
}
