/*
 * Produces a value for one of two tasks chosen by id. Id 0 records an analytics event for the
 * draft, posts a step request on the overview view model and returns Unit. Any other id treats
 * first as the descriptor and second as json, and returns a map from each alternative name to the
 * index of the element that declares it.
 */
package app.sell.callbacks

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.serialization.json.internal.JsonException

class DorsaVelActions(
    private val id: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val viewModel = first as DorsaVelOverviewViewModel
                val draft = second as Draft
                viewModel.navigator.analytics.uploadEvent(draft, ListingCreation.Step.Event)
                viewModel.eventStepRequested.postEvent(Unit)
                return Unit
            }
            else -> {
                val descriptor = first as Vw.f_2
                val json = second as Yw.b_2
                val namesMap = LinkedHashMap<String, Int>()
                val configuration = json.a
                Zw.p_2.d(descriptor, json)
                val elementsCount = descriptor.d()
                for (index in 0 until elementsCount) {
                    // An element contributes names only when f(index) holds exactly one Yw.C_2;
                    // with none or several, singleOrNull gives null and the element is skipped.
                    val jsonNames = descriptor.f(index).filterIsInstance<Yw.C_2>().singleOrNull()
                    val names = jsonNames?.names
                    if (names != null) {
                        for (name in names) {
                            val kind = if (descriptor.g() == Vw.m_2.b_2) "enum value" else "property"
                            // Any name that is already mapped throws, even when it came from the
                            // same index. For example, if index 0 lists [a] and index 2 lists [a],
                            // the loop fails at index 2 and the message names e(2) and e(0).
                            if (namesMap.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + kind + " " + descriptor.e(index) +
                                    " is already one of the names for " + kind + " " +
                                    descriptor.e(namesMap.getValue(name)) + " in " + descriptor
                                throw JsonException(message)
                            }
                            namesMap[name] = index
                        }
                    }
                }
                // Returns emptyMap() when no element supplied names; otherwise it returns the map
                // in insertion order.
                return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
        }
    }
}
