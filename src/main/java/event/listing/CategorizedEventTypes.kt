/*
 * Holds event types split two ways: entrance versus non-entrance, and grouped under a String key
 * versus ungrouped. Each getter returns a new list that puts the map's values, in the map's
 * iteration order, before the ungrouped list. getAllEventTypes returns the entrance result
 * followed by the non-entrance result.
 */
package event.listing

import com.dallaza.android.core.model.event.EventType

data class CategorizedEventTypes(
    val entranceWithGroup: Map<String, List<EventType>>,
    val entranceWithoutGroup: List<EventType>,
    val nonEntranceWithGroup: Map<String, List<EventType>>,
    val nonEntranceWithoutGroup: List<EventType>
) {

    /**
     * Example: entranceWithGroup {"A": [x, y]}, entranceWithoutGroup [z] and a non-entrance map
     * {"B": [w]} with an empty ungrouped list give [x, y, z, w]. Duplicates are kept, and empty
     * fields add nothing.
     */
    fun getAllEventTypes(): ArrayList<EventType> {
        val result = ArrayList<EventType>()

        val groupedEntrance = ArrayList<EventType>()
        for (group in entranceWithGroup) {
            groupedEntrance.addAll(group.value)
        }
        result.addAll(groupedEntrance)
        result.addAll(entranceWithoutGroup)

        val groupedNonEntrance = ArrayList<EventType>()
        for (group in nonEntranceWithGroup) {
            groupedNonEntrance.addAll(group.value)
        }
        result.addAll(groupedNonEntrance)
        result.addAll(nonEntranceWithoutGroup)

        return result
    }

    fun getEntranceEventTypes(): ArrayList<EventType> {
        val result = ArrayList<EventType>()

        val groupedEntrance = ArrayList<EventType>()
        for (group in entranceWithGroup) {
            groupedEntrance.addAll(group.value)
        }
        result.addAll(groupedEntrance)
        result.addAll(entranceWithoutGroup)
        return result
    }

    /**
     * Same as the entrance half of getAllEventTypes, but built from the non-entrance fields only.
     */
    fun getNonEntranceEventTypes(): ArrayList<EventType> {
        val result = ArrayList<EventType>()

        val groupedNonEntrance = ArrayList<EventType>()
        for (group in nonEntranceWithGroup) {
            groupedNonEntrance.addAll(group.value)
        }
        result.addAll(groupedNonEntrance)
        result.addAll(nonEntranceWithoutGroup)
        return result
    }
}
