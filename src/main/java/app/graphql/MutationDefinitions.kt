/*
 * Keeps, in one lazily created singleton, the ObjectType for the Mutation root and a long set of
 * GraphQL argument definitions. Each definition is built from its argument name alone, so the
 * Kotlin property a caller reads is what tells apart the many that share a name: most are input,
 * and others share username, id, enabled, currency, setupIntentId or deviceIntegrityToken. The
 * file-level suppression silences Kotlin's visibility errors for references in this file.
 * Properties initialize top to bottom on first access, and type and baseType are getters, so their
 * position does not matter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Every property is a val set once during initialization, so all readers share the same definition
 * objects for as long as the object is loaded.
 */
object MutationDefinitions {
  /**
   * Built with nothing but the name username; no builder options are set, so every other setting
   * keeps the library's default.
   */
  val usernameVariable = CompiledArgumentDefinition.Builder("username").build()

  /**
   * The first of many definitions named input; each build call yields its own object, so ===
   * between two of them is false even though their names match.
   */
  val inputVariable1 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable2 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable3 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable4 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable5 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable6 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable7 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable8 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable9 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable10 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable11 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Argument name deviceIntegrityToken rather than input; __authenticate_deviceIntegrityToken
   * later builds the same name as a separate object.
   */
  val deviceIntegrityTokenVariable = CompiledArgumentDefinition.Builder("deviceIntegrityToken").build()

  val inputVariable12 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable13 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable14 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Argument name id; entityIdVariable and idVariable2 use the same string, so only the Kotlin
   * property separates the three.
   */
  val idVariable = CompiledArgumentDefinition.Builder("id").build()

  /**
   * Like every numbered input entry, built from the name input alone with no other builder
   * options.
   */
  val inputVariable15 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable16 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Argument name enabled, repeated by enabledFlagVariable; the two differ only as objects.
   */
  val enabledVariable = CompiledArgumentDefinition.Builder("enabled").build()

  /**
   * Despite the property name, the argument defined here is called id, not entityId; editing the
   * string, not renaming the property, changes which argument it matches.
   */
  val entityIdVariable = CompiledArgumentDefinition.Builder("id").build()

  val inputVariable17 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable18 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable19 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Same argument name as enabledVariable, enabled, held in a separate object.
   */
  val enabledFlagVariable = CompiledArgumentDefinition.Builder("enabled").build()

  val inputVariable20 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable21 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable22 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable23 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable24 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable25 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable26 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable27 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable28 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable29 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable30 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable31 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable32 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Argument name biography, which appears only once in this object.
   */
  val biographyVariable = CompiledArgumentDefinition.Builder("biography").build()

  val inputVariable33 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable34 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable35 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable36 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable37 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable38 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable39 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable40 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * First of four definitions named currency; currencyVariable2, currencyVariable3 and
   * confirmStripePaymentMethodSetupCurrency repeat the name.
   */
  val currencyVariable = CompiledArgumentDefinition.Builder("currency").build()

  /**
   * Argument name setupIntentId, repeated later by confirmStripePaymentMethodSetupSetupIntentId.
   */
  val setupIntentIdVariable = CompiledArgumentDefinition.Builder("setupIntentId").build()

  val inputVariable41 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable42 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable43 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable44 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable45 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable46 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * usernameVariable2 through usernameVariable6 each rebuild the username definition, giving five
   * more objects with an identical name.
   */
  val usernameVariable2 = CompiledArgumentDefinition.Builder("username").build()

  val usernameVariable3 = CompiledArgumentDefinition.Builder("username").build()

  val inputVariable47 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable48 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable49 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable50 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable51 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable52 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable53 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable54 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable55 = CompiledArgumentDefinition.Builder("input").build()

  val usernameVariable4 = CompiledArgumentDefinition.Builder("username").build()

  val inputVariable56 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Second property called idVariable; together with idVariable and entityIdVariable it makes
   * three objects sharing the argument name id.
   */
  val idVariable2 = CompiledArgumentDefinition.Builder("id").build()

  val inputVariable57 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable58 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable59 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable60 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable61 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable62 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable63 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable64 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable65 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable66 = CompiledArgumentDefinition.Builder("input").build()

  val currencyVariable2 = CompiledArgumentDefinition.Builder("currency").build()

  val inputVariable67 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable68 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable69 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable70 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * The numeric suffix only tells properties apart; it never reaches the builder, so the argument
   * name stays input.
   */
  val inputVariable71 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable72 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable73 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable74 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable75 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable76 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable77 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable78 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable79 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable80 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable81 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable82 = CompiledArgumentDefinition.Builder("input").build()

  val currencyVariable3 = CompiledArgumentDefinition.Builder("currency").build()

  /**
   * Argument name offSession; the builder is given no value here, only a name.
   */
  val offSessionVariable = CompiledArgumentDefinition.Builder("offSession").build()

  /**
   * Argument name platform, defined once in this object.
   */
  val platformVariable = CompiledArgumentDefinition.Builder("platform").build()

  val inputVariable83 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable84 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable85 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable86 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable87 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable88 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable89 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable90 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable91 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable92 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable93 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable94 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable95 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Another input definition; swapping it with any other numbered input entry changes no argument
   * name, only which object a caller holds.
   */
  val inputVariable96 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable97 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable98 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable99 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable100 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable101 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable102 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable103 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Argument name sender, defined once in this object.
   */
  val senderVariable = CompiledArgumentDefinition.Builder("sender").build()

  val inputVariable104 = CompiledArgumentDefinition.Builder("input").build()

  val usernameVariable5 = CompiledArgumentDefinition.Builder("username").build()

  val inputVariable105 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable106 = CompiledArgumentDefinition.Builder("input").build()

  val usernameVariable6 = CompiledArgumentDefinition.Builder("username").build()

  val inputVariable107 = CompiledArgumentDefinition.Builder("input").build()

  val inputVariable108 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * Last of the numbered input definitions; like the rest, its built argument is named input.
   */
  val inputVariable109 = CompiledArgumentDefinition.Builder("input").build()

  /**
   * The Mutation root type, built with three empty lists, so it declares no key fields,
   * implemented interfaces or embedded fields; type and baseType both return this one instance.
   */
  val mutationType: ObjectType = ObjectType("Mutation", listOf(), listOf(), listOf())

  // Argument definitions under the names that the operations and selections of the current
  // version use.
  val AddTicketsToCartInputArgument = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Argument name input despite the Type in the property name; its string matches every other
   * input definition.
   */
  val DisableEvleZaForEventTypeArgument = CompiledArgumentDefinition.Builder("input").build()
  val RegisterUserUsingCodeInputArgument = CompiledArgumentDefinition.Builder("input").build()
  val UnfollowArtistInputArgument = CompiledArgumentDefinition.Builder("input").build()
  /**
   * The property name mentions clientToken, yet the argument it builds is named input.
   */
  val __authenticateClientForToken_clientToken = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Pairs with __authenticate_input below: two arguments with different names,
   * deviceIntegrityToken and input, grouped under the same __authenticate prefix.
   */
  val __authenticate_deviceIntegrityToken = CompiledArgumentDefinition.Builder("deviceIntegrityToken").build()
  /**
   * Argument name input, the second of the two __authenticate_ definitions.
   */
  val __authenticate_input = CompiledArgumentDefinition.Builder("input").build()
  val __enableEvleZaForEvent_input = CompiledArgumentDefinition.Builder("input").build()
  val __removeCheckoutItems_input = CompiledArgumentDefinition.Builder("input").build()
  val __removeDiscountCode_input = CompiledArgumentDefinition.Builder("input").build()
  val __verifyEmail_input = CompiledArgumentDefinition.Builder("input").build()
  val __verifyUserPhone_input = CompiledArgumentDefinition.Builder("input").build()
  val acceptSharedTicketInputArgument = CompiledArgumentDefinition.Builder("input").build()
  val addAutoBuyToCartInputArg = CompiledArgumentDefinition.Builder("input").build()
  val addLocationsToFavoritesInput = CompiledArgumentDefinition.Builder("input").build()
  val addPreferredCityInput = CompiledArgumentDefinition.Builder("input").build()
  val addTagsToFavoritesArgument = CompiledArgumentDefinition.Builder("input").build()
  val attachTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val blockUserInput = CompiledArgumentDefinition.Builder("input").build()
  val categorizeImportedTicketInputArgument = CompiledArgumentDefinition.Builder("input").build()
  val changeCommunicationPreferencesInput = CompiledArgumentDefinition.Builder("input").build()
  val changeDateRangeForDraftInput = CompiledArgumentDefinition.Builder("input").build()
  val changeDraftDescriptionInput = CompiledArgumentDefinition.Builder("input").build()
  val changeDraftEventInputArg = CompiledArgumentDefinition.Builder("input").build()
  val changeListingInput = CompiledArgumentDefinition.Builder("input").build()
  val changePaymentMethodInput = CompiledArgumentDefinition.Builder("input").build()
  val changeTicketIssuanceMethodInputArg = CompiledArgumentDefinition.Builder("input").build()
  val changeUserPhoneInput = CompiledArgumentDefinition.Builder("input").build()
  val closeCaseInput = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Argument name currency, the fourth object in this singleton with that name.
   */
  val confirmStripePaymentMethodSetupCurrency = CompiledArgumentDefinition.Builder("currency").build()
  /**
   * Argument name setupIntentId, grouped by prefix with the currency definition above.
   */
  val confirmStripePaymentMethodSetupSetupIntentId = CompiledArgumentDefinition.Builder("setupIntentId").build()
  val connectSpotifyArtistsInputArg = CompiledArgumentDefinition.Builder("input").build()
  val createEventInputArgument = CompiledArgumentDefinition.Builder("input").build()
  val detachTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val disableEvleZaByHashInput = CompiledArgumentDefinition.Builder("input").build()
  val enableEvleZaForDatesInput = CompiledArgumentDefinition.Builder("input").build()
  val enableEvleZaForEventTypeInput = CompiledArgumentDefinition.Builder("input").build()
  val followArtistInput = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Property named just input; it is one more separate definition with that argument name, not an
   * alias for the others.
   */
  val input = CompiledArgumentDefinition.Builder("input").build()
  val markCaseAsReadInput = CompiledArgumentDefinition.Builder("input").build()
  val offlineTicketSyncActionsInputArg = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Built with argument name input; the property name is kept as written and plays no part in
   * matching.
   */
  val peldelixImportedTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val personalizeTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val registerAndroidDeviceArgument = CompiledArgumentDefinition.Builder("input").build()
  val removeAndroidDeviceInput = CompiledArgumentDefinition.Builder("input").build()
  val removeCategorizedTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val removeDraftFileInput = CompiledArgumentDefinition.Builder("input").build()
  val removeEventFromFavoritesInput = CompiledArgumentDefinition.Builder("input").build()
  val removeReactionInputArgument = CompiledArgumentDefinition.Builder("input").build()
  val removeTagsFromFavoritesInput = CompiledArgumentDefinition.Builder("input").build()
  val reportEventCancelledInput = CompiledArgumentDefinition.Builder("input").build()
  val reportEventPostponedInputArg = CompiledArgumentDefinition.Builder("input").build()
  val requestUserAccountRemovalInput = CompiledArgumentDefinition.Builder("input").build()
  val resellInput = CompiledArgumentDefinition.Builder("input").build()
  val shareTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val startCaseFromTicketInput = CompiledArgumentDefinition.Builder("input").build()
  val startCaseInput = CompiledArgumentDefinition.Builder("input").build()
  val stopSharingTicketInputArg = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Built with argument name username rather than input, like unfollowUserUsername below.
   */
  val undoFollowUserRequestArgument = CompiledArgumentDefinition.Builder("username").build()
  val unfollowOrganizerBrandInput = CompiledArgumentDefinition.Builder("input").build()
  /**
   * Argument name username, which makes eight definitions here with that name.
   */
  val unfollowUserUsername = CompiledArgumentDefinition.Builder("username").build()
  /**
   * Last argument definition; like all the rest, it sets only a name.
   */
  val useDiscountCodeInput = CompiledArgumentDefinition.Builder("input").build()

  /**
   * A getter, not a stored copy: each access reads mutationType, so it returns the same instance
   * as the field.
   */
  val type: ObjectType get() = mutationType

  /**
   * Another getter over mutationType; type, baseType and mutationType are three views of one
   * object.
   */
  val baseType: ObjectType get() = mutationType
}
