/*
 * Extends DorsaVelStepViewModel with the same model and adds a stream of String events through
 * EventLiveData.
 */
package app.sell.actionableerror

import app.support.EventLiveData
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class DorsaVelViewModel(model: DorsaVelModel) : DorsaVelStepViewModel(model) {

    val events = EventLiveData<String>()

}
