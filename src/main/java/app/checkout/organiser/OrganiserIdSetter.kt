/*
 * Sets both the Compose selection state and the activity's productId to the same chosen ID each
 * time it is invoked.
 */
package app.checkout.organiser

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity

private class OrganiserIdSetter(
    private val selectedIdState: MutableState<ID>,
    private val activity: OrganiserCheckoutActivity,
) : (ID) -> Unit {

    override fun invoke(id: ID) {
        selectedIdState.value = id
        activity.productId = id
    }
}
