/*
 * Holds one hashing result: a list of strings and two insertion-ordered string-to-string maps.
 */
package app.contacts

import java.util.ArrayList
import java.util.LinkedHashMap

object ContactHashing {
  data class HashingResult(
    val hashes: ArrayList<String>,
    val hashToE164: LinkedHashMap<String, String>,
    val rawToE164: LinkedHashMap<String, String>
  )
}
