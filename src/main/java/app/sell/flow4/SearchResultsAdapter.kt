/*
 * Adapts SearchResultsMapper to Bu.e_2 and casts each result to xu.r_2.
 */
package app.sell.flow4

class SearchResultsAdapter(
    private val mapResults: SearchResultsMapper,
) : Bu.e_2<Any?, Any?> {
    override fun apply_2(p1: Any?): Any {
        return mapResults.invoke(p1) as xu.r_2<*>
    }
}
