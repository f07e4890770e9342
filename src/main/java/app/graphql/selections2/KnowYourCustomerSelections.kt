/*
 * Describes the selection tree Apollo uses to read the viewer's knowYourCustomer data: three field
 * groups, basicFields, identityDocument and additionalDocument, each requested only when its
 * matching Boolean variable is true. Every group reads __typename and then the same
 * KnowYourCustomerFieldGroup fragment selections, so the three lists at the top have identical
 * content. The tree is declared innermost first, and viewerSelections is its root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.KnowYourCustomerFieldGroupType
import app.graphql.KnowYourCustomerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.FieldFilterSelections as KnowYourCustomerFieldGroupFragmentSelections
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object KnowYourCustomerSelections {
  /**
   * __typename is read alongside the fragment so the parser can check that the object is a
   * KnowYourCustomerFieldGroup before applying the fragment's fields. That is the only possible
   * type the fragment lists.
   */
  @JvmField
  val basicFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "__typename",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledFragment(
       "KnowYourCustomerFieldGroup",
      listOf("KnowYourCustomerFieldGroup"),
      emptyList(),
      KnowYourCustomerFieldGroupFragmentSelections.selections))

  @JvmField
  val identityDocumentSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "__typename",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledFragment(
       "KnowYourCustomerFieldGroup",
      listOf("KnowYourCustomerFieldGroup"),
      emptyList(),
      KnowYourCustomerFieldGroupFragmentSelections.selections))

  @JvmField
  val additionalDocumentSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "__typename",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledFragment(
       "KnowYourCustomerFieldGroup",
      listOf("KnowYourCustomerFieldGroup"),
      emptyList(),
      KnowYourCustomerFieldGroupFragmentSelections.selections))

  @JvmField
  val documentsSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "basicFields",
      KnowYourCustomerFieldGroupType.type.notNull(),
      null,
      listOf(CompiledCondition("getBasicFields", false)),
      emptyList(),
      basicFieldsSelections), CompiledField(
       "identityDocument",
      KnowYourCustomerFieldGroupType.type.notNull(),
      null,
      listOf(CompiledCondition("getIdentityDocument", false)),
      emptyList(),
      identityDocumentSelections), CompiledField(
       "additionalDocument",
      KnowYourCustomerFieldGroupType.type.notNull(),
      null,
      listOf(CompiledCondition("getAdditionalDocument", false)),
      emptyList(),
      additionalDocumentSelections))

  @JvmField
  val knowYourCustomerSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "knowYourCustomer",
      KnowYourCustomerType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      documentsSelections))

  /**
   * viewer is nullable, so a response without a viewer ends the tree here. Under a present viewer,
   * knowYourCustomer must not be null.
   */
  @JvmField
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "viewer",
      ViewerType.type,
      null,
      emptyList(),
      emptyList(),
      knowYourCustomerSelections))
}
