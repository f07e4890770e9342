/*
 * Keeps a list of value pairs and a search relay, and derives the options to show by filtering on
 * the search text. The view reads filteredOptions and listens for one-shot list results and close
 * signals. The option list and the selected value are plain mutable properties that callers set
 * directly.
 */
package com.dallaza.android.feature.util.options.ui

import adapter.FunctionAdapter
import android.content.res.Resources
import dialog.DialogEventBus
import listitem.ListItem
import livedata.SingleLiveEvent
import observable.MapObservable
import optional.Optional
import relay.StateRelay
import viewmodel.BaseViewModel

class OptionsPickerViewModel(
    val dialogEventBus: DialogEventBus,
    val resources: Resources
) : BaseViewModel() {

    val results = SingleLiveEvent<List<ListItem>>()
    val closeEvents = SingleLiveEvent<Unit>()

    var selectedValue: String? = null
    var options: List<Pair<String, String>>? = null

    /**
     * Starts as Absent, which filters with an empty query; an empty string is contained in every
     * label, so every option passes until text is entered.
     */
    val search = StateRelay.createDefault<Optional<String>>(Optional.Absent)

    // Options whose second value contains the search text, ignoring case; null while no options are set.
    val filteredOptions = MapObservable(search, FunctionAdapter({ search: Optional<String> ->
        val query = search.getOrNull().orEmpty()
        // For example, with the query "re", the pair ("1", "Red") is kept and ("2", "Blue") is
        // dropped.
        options?.filter { it.second.contains(query, true) }
    }, 2))
}
