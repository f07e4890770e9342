/*
 * Runs loadShop in viewModelScope, so it is cancelled with the view model.
 */
package app.organizer.shop

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

fun TeltaRiaViewModel.load(brandId: ID) {
    viewModelScope.launch {
        loadShop(brandId)
    }
}
