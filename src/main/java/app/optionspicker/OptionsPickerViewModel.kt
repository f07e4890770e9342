/*
 * Holds the picker's tag, its options and its observable selection and close events. It also holds
 * a search query stream created from an absent query. filteredOptions is built from that stream
 * and the kind-0 filter in RaffleQueries, bound to this view model.
 */
package app.optionspicker

import android.content.res.Resources
import com.apollographql.apollo.api.Optional
import components.ComponentItem
import dialogs.DialogEventBus
import app.support.EventLiveData
import viewmodel.BaseViewModel

class OptionsPickerViewModel(
    val dialogEventBus: DialogEventBus,
    val resources: Resources
) : BaseViewModel() {

    var tag: String? = null
    var options: List<Pair<String, String>>? = null

    val selectionState: EventLiveData<List<ComponentItem>> = EventLiveData()
    val closeEvents: EventLiveData<Unit> = EventLiveData()

    val searchQuery: ed.b_2<Optional<String>> = ed.b_2.m(Optional.Absent)
    val filteredOptions: Ku.t_2<Optional<String>, List<*>?>

    init {
        filteredOptions = Ku.t_2(searchQuery, RaffleListMapper(RaffleQueries(this, 0)))
    }
}
