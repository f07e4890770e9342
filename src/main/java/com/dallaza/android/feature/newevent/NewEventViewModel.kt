/*
 * Holds a publicly settable list of similar events, empty by default.
 */
package com.dallaza.android.feature.newevent

import androidx.lifecycle.ViewModel
import eventcreation.SimilarEvent

class NewEventViewModel : ViewModel() {

    var similarEvents: List<SimilarEvent.SimilarEventItem> = emptyList()

}
