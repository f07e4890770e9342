/*
 * Orders map entries by their value alone through a null-aware comparison, ignoring keys.
 */
package app.support

import app.sell.onboarding.ComparableUtils

class CountryNameComparator : Comparator<Map.Entry<String, String>> {
    override fun compare(
        o1: Map.Entry<String, String>,
        o2: Map.Entry<String, String>,
    ): Int = ComparableUtils.compareNullable(o1.value, o2.value)
}
