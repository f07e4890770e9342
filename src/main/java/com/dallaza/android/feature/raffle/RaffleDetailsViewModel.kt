/*
 * Holds a list of ListItem rows for raffle details and the loading and error LiveData that
 * ViewModelCallbacks declares, with GetRaffleListingDetails injected.
 */
package com.dallaza.android.feature.raffle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallaza.android.common.Event
import com.dallaza.android.core.callbacks.ViewModelCallbacks
import com.dallaza.android.core.list.ListItem
import com.dallaza.android.core.viewmodel.BaseViewModel
import com.dallaza.android.domain.usecase.raffle.GetRaffleListingDetails

class RaffleDetailsViewModel(
    private val getRaffleListingDetails: GetRaffleListingDetails
) : BaseViewModel(), ViewModelCallbacks {

    private val mutableRaffleDetails: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * Read-only view of mutableRaffleDetails, so observers cannot replace the list.
     */
    val raffleDetails: LiveData<List<ListItem>> = mutableRaffleDetails

    /**
     * Overridden from ViewModelCallbacks, so code using that interface reaches this state.
     */
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val mutableError: MutableLiveData<Event<Throwable>> = MutableLiveData()
}
