/*
 * Models the outcome of fetching alerts per event type: either a success wrapping an
 * EventTypeAlerts collection or an error wrapping a Throwable. EventTypeAlerts keeps alerts split
 * four ways, entrance versus non-entrance and grouped by a string key versus ungrouped. Its lookup
 * and count helpers all flatten these through getAllAlerts first. EventTypeAlert and its nested
 * Options are Parcelable by hand, so each writeToParcel and its matching createFromParcel must
 * handle fields in the same order.
 */
package com.dallaza.android.core.usecases.event.alerts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.OffsetDateTime

interface GetEventTypeAlerts {

    sealed class AlertsResult {
        data class AlertsSuccess(val alerts: EventTypeAlerts) : AlertsResult() {
            /**
             * Replaces the default data-class text with a shorter "Success(...)" label;
             * AlertsError does the same with "Error(...)".
             */
            override fun toString(): String {
                return "Success(alerts=$alerts)"
            }
        }

        data class AlertsError(val cause: Throwable) : AlertsResult() {
            override fun toString(): String {
                return "Error(cause=$cause)"
            }
        }
    }

    data class EventTypeAlerts(
        val groupedEntranceAlerts: Map<String, List<EventTypeAlert>>,
        val nonGroupedEntranceAlerts: List<EventTypeAlert>,
        val groupedNonEntranceAlerts: Map<String, List<EventTypeAlert>>,
        val nonGroupedNonEntranceAlerts: List<EventTypeAlert>,
    ) {
        /**
         * Builds a new list on every call, in this order: grouped entrance values in map iteration
         * order, ungrouped entrance, grouped non-entrance, then ungrouped non-entrance. For
         * example, {a: [x, y]} plus [z] gives [x, y, z, ...]. Changing the returned list leaves
         * the maps and lists here untouched, but the alert objects are shared.
         */
        fun getAllAlerts(): ArrayList<EventTypeAlert> {
            val allAlerts = ArrayList<EventTypeAlert>()
            groupedEntranceAlerts.forEach {
                allAlerts.addAll(it.value)
            }
            allAlerts.addAll(nonGroupedEntranceAlerts)
            groupedNonEntranceAlerts.forEach {
                allAlerts.addAll(it.value)
            }
            allAlerts.addAll(nonGroupedNonEntranceAlerts)
            return allAlerts
        }

        /**
         * Returns the first match in getAllAlerts order, so if a pair appears twice, entrance
         * alerts win. Returns null when nothing matches.
         */
        fun findAlert(eventId: String, eventTypeId: String): EventTypeAlert? {
            return getAllAlerts().find {
                it.eventId == eventId && it.eventTypeId == eventTypeId
            }
        }

        /**
         * Ignores eventId, so it returns the first alert with this type id from any event.
         */
        fun findAlertByTypeId(eventTypeId: String): EventTypeAlert? {
            return getAllAlerts().find {
                it.eventTypeId == eventTypeId
            }
        }

        /**
         * Counts every occurrence, so an alert present in two lists counts twice. Returns 0 when
         * all lists are empty.
         */
        fun countActiveAlerts(): Int {
            return getAllAlerts().count {
                it.isOn
            }
        }
    }

    /**
     * isOn and the Options dates are var, so they can be changed in place on an alert already held
     * in an EventTypeAlerts.
     */
    @Keep
    data class EventTypeAlert(
        val eventId: String,
        val eventName: String,
        val eventTypeName: String,
        val eventTypeId: String,
        val eventTypeStartDate: OffsetDateTime,
        val eventTypeEndDate: OffsetDateTime?,
        var isOn: Boolean,
        val options: Options,
        val eventTypeIsOngoing: Boolean,
    ) : Parcelable {

        @Keep
        data class Options(
            var startDate: OffsetDateTime?,
            var endDate: OffsetDateTime?,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Either date may be null. createFromParcel reads them back in this same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(startDate)
                parcel.writeSerializable(endDate)
            }

            companion object CREATOR : Parcelable.Creator<Options> {
                override fun createFromParcel(parcel: Parcel): Options {
                    return Options(
                        startDate = parcel.readSerializable() as OffsetDateTime?,
                        endDate = parcel.readSerializable() as OffsetDateTime?
                    )
                }

                override fun newArray(size: Int): Array<Options?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0. Options is written inline with no header, so
         * Options.createFromParcel reads straight from the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventId)
            parcel.writeString(eventName)
            parcel.writeString(eventTypeName)
            parcel.writeString(eventTypeId)
            parcel.writeSerializable(eventTypeStartDate)
            parcel.writeSerializable(eventTypeEndDate)
            parcel.writeInt(if (isOn) 1 else 0)
            options.writeToParcel(parcel, flags)
            parcel.writeInt(if (eventTypeIsOngoing) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<EventTypeAlert> {
            /**
             * The !! asserts throw if a string was written as null. The start date is cast as
             * non-null, while the end date may be null. Any nonzero int reads as true.
             */
            override fun createFromParcel(parcel: Parcel): EventTypeAlert {
                return EventTypeAlert(
                    eventId = parcel.readString()!!,
                    eventName = parcel.readString()!!,
                    eventTypeName = parcel.readString()!!,
                    eventTypeId = parcel.readString()!!,
                    eventTypeStartDate = parcel.readSerializable() as OffsetDateTime,
                    eventTypeEndDate = parcel.readSerializable() as OffsetDateTime?,
                    isOn = parcel.readInt() != 0,
                    options = Options.createFromParcel(parcel),
                    eventTypeIsOngoing = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EventTypeAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
