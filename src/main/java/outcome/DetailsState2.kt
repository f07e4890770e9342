/*
 * Sealed details state: an idle singleton, or an error wrapping an exception.
 */
package outcome

 sealed class DetailsState2 {

    object DetailsStateIdle : DetailsState2()

     data class Error(val error: Exception) : DetailsState2()
 }
