/*
 * Holds one draft ticket read through a GraphQL fragment, with nested wrappers for barcodes,
 * seating and errors that each pair a __typename with a fragment value. Each class overrides
 * toString, equals and hashCode by hand across all of its properties, so all three must be updated
 * together whenever a property is added or removed. Equality and hashing of the nested lists rely
 * on the element classes' own overrides.
 */
package apollo.fragment

import app.graphql.DraftTicketState
import app.graphql.DraftTicketType2
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class DraftTicket(
  val id: ID,
  val state: DraftTicketState,
  val thumbnailUrl: String?,
  val fullUrl: String?,
  val pageNumber: Int,
  val ticketNumber: Int,
  val number: String?,
  val isForSale: Boolean?,
  val ticketType: app.graphql.DraftTicketType2?,
  val isValid: Boolean?,
  val attachedTo: ID?,
  val barcodes: List<Barcode>,
  val seating: Seating2?,
  val errors: List<Error>,
) : Fragment.Data {
  /**
   * Prints every property in declaration order, ending with errors and no trailing comma.
   */
  override fun toString(): String = buildString {
    append("DraftTicket(")
    append("id=$id, ")
    append("state=$state, ")
    append("thumbnailUrl=$thumbnailUrl, ")
    append("fullUrl=$fullUrl, ")
    append("pageNumber=$pageNumber, ")
    append("ticketNumber=$ticketNumber, ")
    append("number=$number, ")
    append("isForSale=$isForSale, ")
    append("ticketType=$ticketType, ")
    append("isValid=$isValid, ")
    append("attachedTo=$attachedTo, ")
    append("barcodes=$barcodes, ")
    append("seating=$seating, ")
    append("errors=$errors")
    append(")")
  }

  /**
   * Compares properties one at a time and returns false at the first mismatch. Lists count as
   * equal only when they hold equal elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraftTicket) return false
    if (id != other.id) return false
    if (state != other.state) return false
    if (thumbnailUrl != other.thumbnailUrl) return false
    if (fullUrl != other.fullUrl) return false
    if (pageNumber != other.pageNumber) return false
    if (ticketNumber != other.ticketNumber) return false
    if (number != other.number) return false
    if (isForSale != other.isForSale) return false
    if (ticketType != other.ticketType) return false
    if (isValid != other.isValid) return false
    if (attachedTo != other.attachedTo) return false
    if (barcodes != other.barcodes) return false
    if (seating != other.seating) return false
    if (errors != other.errors) return false
    return true
  }

  /**
   * Folds each property into the result by multiplying by 31 and adding that property's hash,
   * where a null property adds 0. Equal tickets always get equal hashes because these are the same
   * properties equals compares.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + state.hashCode()
    __result = 31 * __result + (thumbnailUrl?.hashCode() ?: 0)
    __result = 31 * __result + (fullUrl?.hashCode() ?: 0)
    __result = 31 * __result + pageNumber.hashCode()
    __result = 31 * __result + ticketNumber.hashCode()
    __result = 31 * __result + (number?.hashCode() ?: 0)
    __result = 31 * __result + (isForSale?.hashCode() ?: 0)
    __result = 31 * __result + (ticketType?.hashCode() ?: 0)
    __result = 31 * __result + (isValid?.hashCode() ?: 0)
    __result = 31 * __result + (attachedTo?.hashCode() ?: 0)
    __result = 31 * __result + barcodes.hashCode()
    __result = 31 * __result + (seating?.hashCode() ?: 0)
    __result = 31 * __result + errors.hashCode()
    return __result
  }

  /**
   * Pairs a barcode's __typename with its DraftBarcode fragment data.
   */
  data class Barcode(
    val typename: String,
    val barcode: DraftBarcode,
  ) {
    /**
     * The labels use the GraphQL names __typename and draftBarcode, not the property names
     * typename and barcode.
     */
    override fun toString(): String = buildString {
      append("Barcode(")
      append("__typename=$typename, ")
      append("draftBarcode=$barcode")
      append(")")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Barcode) return false
      if (typename != other.typename) return false
      if (barcode != other.barcode) return false
      return true
    }

    /**
     * With two fields and a start of 0, the result works out to 31 * typename.hashCode() +
     * barcode.hashCode().
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + typename.hashCode()
      __result = 31 * __result + barcode.hashCode()
      return __result
    }
  }

  data class Seating2(
    val typename: String,
    val seating: DraftTicketSeating,
  ) {
    override fun toString(): String = buildString {
      // The printed class name is Seating, not Seating2, and the field labels follow the GraphQL
      // names.
      append("Seating(")
      append("__typename=$typename, ")
      append("draftTicketSeating=$seating")
      append(")")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Seating2) return false
      if (typename != other.typename) return false
      if (seating != other.seating) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + typename.hashCode()
      __result = 31 * __result + seating.hashCode()
      return __result
    }
  }

  /**
   * Pairs an error's __typename with its DraftTicketError fragment data; a ticket keeps these in
   * its errors list.
   */
  data class Error(
    val typename: String,
    val ticketError: DraftTicketError,
  ) {
    override fun toString(): String = buildString {
      append("Error(")
      append("__typename=$typename, ")
      // Labelled draftTicketError, though the property is named ticketError.
      append("draftTicketError=$ticketError")
      append(")")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (typename != other.typename) return false
      if (ticketError != other.ticketError) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + typename.hashCode()
      __result = 31 * __result + ticketError.hashCode()
      return __result
    }
  }
}
