/*
 * Returns the second triple's third component as an Int when z_2.F accepts both leading strings,
 * and null otherwise.
 */
package validation

import Ew.z_2

object NonEmptyPairSelector : (List<Triple<*, *, *>>) -> Int? {

    override fun invoke(list: List<Triple<*, *, *>>): Int? {
        // Needs at least two elements with String second components and a Number third, otherwise
        // it throws.
        val firstString = list[0].second as String
        val second = list[1]
        val secondString = second.second as String
        val secondInt = (second.third as Number).toInt()
        return if (z_2.F(firstString) && z_2.F(secondString)) secondInt else null
    }
}
