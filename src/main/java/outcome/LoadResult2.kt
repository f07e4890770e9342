/*
 * Load outcome visible only within its module: an idle singleton or a wrapped exception.
 */
package outcome

internal sealed class LoadResult2 {

    object LoadResultIdle : LoadResult2()

    data class Error(val error: Exception) : LoadResult2()
}
