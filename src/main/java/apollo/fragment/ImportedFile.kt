/*
 * Holds the parsed imported-file fragment: id, name, status and tickets, each ticket carrying a
 * download path with its typename and uri.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import app.graphql.ImportedFileStatus

data class ImportedFile(
  val id: ID,
  val name: String,
  val status: ImportedFileStatus,
  val tickets: List<Ticket>,
) : Fragment.Data {
  data class Ticket(
    val id: ID,
    val downloadPath: DownloadPath,
  )

  data class DownloadPath(
    val __typename: String,
    val uri: Uri,
  )
}
