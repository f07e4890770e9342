/*
 * Turns a list index into itemMapper's result for the string stored at that index.
 */
package userdetails.verification.country

class CountryItemMapper(private val itemMapper: (String) -> Any?, private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemMapper(item)
    }
}
