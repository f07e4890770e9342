/*
 * Maps slug strings to a fixed set of discovery categories, each holding its accepted slug
 * aliases. findBySlug scans entries in the listed order and compares slugs case-insensitively,
 * returning the first match or null. A category's name is its Kotlin class simple name.
 */
package com.dallaza.android.core.model.discovery

import androidx.annotation.Keep

@Keep
sealed class Category(
    val slugs: List<String>,
) {
    data object All : Category(listOf("all"))

    data object ClubNights : Category(listOf("club-tickets", "clubs"))

    data object Concerts : Category(listOf("concert-tickets", "concerts"))

    data object Festivals : Category(listOf("festival-tickets", "festivals"))

    data object Museum : Category(listOf("museum-tickets", "museum"))

    data object Comedy : Category(listOf("comedy-show-tickets", "comedy"))

    data object Sports : Category(listOf("sport-tickets", "sports"))

    data object Theatre : Category(listOf("theatre-tickets", "theatre"))

    data object AmusementPark : Category(listOf("amusement-park-tickets", "amusement-park"))

    /**
     * For example ClubNights gives "ClubNights"; if the class has no simple name, the result is an
     * empty string.
     */
    val name: String
        get() = this::class.simpleName.orEmpty()

    companion object {
        // Built on first access, and its order differs from declaration order; findBySlug searches
        // in this order.
        val entries: List<Category> by lazy {
            listOf(
                All,
                Festivals,
                Concerts,
                ClubNights,
                Sports,
                Comedy,
                Theatre,
                Museum,
                AmusementPark,
            )
        }

        // For example "CONCERTS" matches Concerts through "concerts", while a null or unknown slug
        // matches nothing and returns null.
        fun findBySlug(slug: String?): Category? =
            entries.find { category ->
                category.slugs.any { it.equals(slug, ignoreCase = true) }
            }
    }
}
