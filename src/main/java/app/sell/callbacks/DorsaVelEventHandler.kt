/*
 * Forwards each FieldGroup it receives straight to the fragment's renderComponents, so it can
 * serve as a FieldGroup callback.
 */
package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import view.decor.FieldGroup

internal class DorsaVelEventHandler(
    private val fragment: DorsaVelOverviewFragment,
) : Function1<FieldGroup, Unit> {
    override fun invoke(events: FieldGroup) {
        fragment.renderComponents(events)
    }
}
