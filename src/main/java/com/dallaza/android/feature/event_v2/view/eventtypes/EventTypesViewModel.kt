/*
 * Drives selection of an event type for an event, holding each piece of screen state in its own
 * EventLiveData. Errors from both injected models are forwarded into one error stream from
 * construction on. loadEventTypes raises loading, then runs one of two loaders on the io
 * dispatcher, depending on whether a group was supplied. A picked type either yields a
 * blocked-selling message or becomes the selected id, never both. EventTypesGroupData carries a
 * group name and its types across a Parcel.
 */
package com.dallaza.android.feature.event_v2.view.eventtypes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import common.android.app.core.viewmodel.BaseViewModel
import common.android.app.core.list.ListItem
import common.android.app.feature.event.view.detail.support.SelectedEventTypeSource
import common.android.app.feature.event.model.EventModel
import common.android.app.feature.event.model.EventTypesModel
import common.android.app.livedata.EventLiveData
import common.android.app.data.repository.eventtypes.EventTypesDataSource
import common.android.app.dispatch.AppDispatchers
import kotlinx.coroutines.launch

class EventTypesViewModel(
    private val dispatchers: AppDispatchers,
    private val model: EventModel,
    private val eventTypesModel: EventTypesModel
) : BaseViewModel() {

    private val groupNameLiveData = EventLiveData<String>()
    private val groupTitleLiveData = EventLiveData<String>()
    private val loading = EventLiveData<Boolean>()
    private val error = EventLiveData<Throwable>()
    private val eventTypes = EventLiveData<List<ListItem>>()
    private val closeRequest = EventLiveData<Unit>()
    private val groupData = EventLiveData<EventTypesGroupData>()
    private val selectedEventTypeId = EventLiveData<String>()
    private val selectedEventTypeTitle = EventLiveData<String>()
    private val sellingBlockedMessage = EventLiveData<String>()
    private val closedLoopInformation = EventLiveData<ClosedLoopInformation>()
    private lateinit var dataSource: EventTypesDataSource
    private lateinit var selectedSource: SelectedEventTypeSource

    init {
        // Both relays feed the same error stream, so an observer cannot tell which model raised a
        // given error.
        addDisposable { model.errorsRelay.subscribe({ error.postValue(it) }) }
        addDisposable { eventTypesModel.errorsRelay.subscribe({ error.postValue(it) }) }
    }

    fun loadEventTypes(eventId: String, groupData: EventTypesGroupData?) {
        // A null group means all types of eventId are loaded, otherwise only that group's types;
        // loading is posted before the launch in both branches.
        if (null == groupData) {
            loading.postValue(true)
            viewModelScope.launch(dispatchers.io) { loadEventTypesForEvent(eventId) }
        } else {
            loading.postValue(true)
            viewModelScope.launch(dispatchers.io) { loadGroupEventTypes(eventId, groupData) }
        }
    }

    private fun resetEventTypes() {
        eventTypes.postValue(emptyList())
    }

    private fun selectEventType(event: Event, eventType: EventType) {
        // Blocked types never reach selectedEventTypeId; the message joins both titles with one
        // space, e.g. "Finals" and "VIP" give "Finals VIP".
        if (eventType.isSellingBlocked) {
            sellingBlockedMessage.postValue("${event.title} ${eventType.title}")
        } else {
            selectedEventTypeId.postValue(eventType.id)
        }
    }

    @Keep
    data class EventTypesGroupData(val name: String, val eventTypes: List<EventType>) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: name, count, then that many parcelables.
         * readParcelable may return null, so the list is built as nullable and then cast.
         * readString()!! throws if the name read back is null.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(source: Parcel) : this(
            source.readString()!!,
            List<EventType?>(source.readInt()) { source.readParcelable<EventType>(EventTypesGroupData::class.java.classLoader) } as List<EventType>
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            // The count goes first so the constructor knows how many items follow, e.g. 2 and then
            // two parcelables.
            writeInt(eventTypes.size)
            eventTypes.forEach { writeParcelable(it, flags) }
        }

        class ParcelCreator : Parcelable.Creator<EventTypesGroupData> {
            override fun createFromParcel(source: Parcel): EventTypesGroupData = EventTypesGroupData(source)

            override fun newArray(size: Int): Array<EventTypesGroupData?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventTypesGroupData> = ParcelCreator()
        }
    }
}
