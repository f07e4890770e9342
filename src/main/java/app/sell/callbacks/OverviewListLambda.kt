package app.sell.callbacks

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import controllers.SavedMethodsController
import payments.PaymentAction

// Runs one of several callbacks, chosen by variant, against the captured target.
public class OverviewListLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    /**
     * Variant 0 expects a DorsaVelOverviewFragment and a List. Every other variant expects a
     * SavedMethodsController and a PaymentAction, and a mismatch throws ClassCastException.
     */
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                val list = input as List<*>
                fragment.adapter.setItems(list)
                return Unit
            }
            else -> {
                val controller = this.target as SavedMethodsController
                val action = input as PaymentAction
                controller.actions.dispatch(action)
                return Unit
            }
        }
    }
}
