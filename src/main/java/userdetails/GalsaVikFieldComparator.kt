/*
 * Orders CountryCodeData items by their order value, smallest first, using compareValues.
 */
package userdetails

import outcome.CountryCodeData

class GalsaVikFieldComparator<T : CountryCodeData> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.order, o2.order)
    }
}
