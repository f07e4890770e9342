/*
 * Input pairing a ContactSyncAlgorithm with phone number hash strings to sync.
 */
package app.graphql

data class SyncContactsForSuggestionsInput(
  val algorithm: ContactSyncAlgorithm,
  val phoneNumberHashes: List<String>
)
