/*
 * Two collection helpers: one merges collections and reuses an input where it can, and the other
 * copies the usable entries of a list into a new EventSelectionHandler.
 */
package collections

import containers.EventSelectionHandler
import reflection.ReflectionUtils

// Merges into a LinkedHashSet, adding to the first collection in place when it already is one.
fun <T> union(first: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return first
    }

    // A null first returns the second collection object itself, not a copy, so the caller then
    // shares it.
    if (first == null) {
        return collection
    }

    if (first is LinkedHashSet<*>) {
        (first as LinkedHashSet<T>).addAll(collection)
        return first
    }

    val newSet = LinkedHashSet(first)
    newSet.addAll(collection)
    return newSet
}

fun filterValid(input: ArrayList<ReflectionUtils?>): EventSelectionHandler<ReflectionUtils?> {
    val list = EventSelectionHandler<ReflectionUtils?>()
    for (field in input) {
        // Identity check (!==), so an equal but distinct object still passes; only the shared
        // empty instance and nulls are dropped.
        if (field != null && field !== ReflectionUtils.ArgumentsBuilder.empty) {
            list.add(field)
        }
    }
    return list
}
