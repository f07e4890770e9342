/*
 * Turns user, know-your-customer, payout and account-removal operations on the DallaZa GraphQL API
 * into sealed result values. Each suspend method builds a generated query or mutation, sends it
 * through the injected client, walks the nullable response tree into model objects and turns
 * exceptions raised inside its try block into the Error variant of its own result type.
 * Server-side validation errors are handled in two ways: some are rethrown as exceptions and
 * caught, and others are returned as data variants listing each message. The class keeps no state
 * besides the API client, so each call stands alone.
 */
package app.user

import oi.Field as CartSource
import oi.FieldValue
import oi.KycFields
import com.dallaza.android.core.model.PaymentPlatform
import oi.Payload
import oi.GalsaVik
import oi.TransferStatus
import app.event.mapper.toIdentityField
import app.event.mapper.toUserDetails
import app.graphql.ChangePlatformAccountFieldsInput
import app.graphql.CountryCode
import app.graphql.EventStatusInput
import app.graphql.FieldInputType
import app.graphql.FieldType as KnowYourCustomerFieldType
import app.graphql.KnowYourCustomerStatus
import app.graphql.ListingFilterInput
import app.graphql.PaymentPlatformName
import app.graphql.PayoutMethodFieldInput
import app.graphql.PlatformAccountFieldInput
import app.graphql.RequestUserRemovalInput
import app.graphql.SavePayoutMethodInput
import app.graphql.StartUserEmailVerificationInput
import apollo.ChangePlatformAccountDataMutation
import apollo.CheckUserCanRemoveAccountQuery
import apollo.GetBasicUserInfoQuery
import apollo.GetKycFieldsQuery
import apollo.GetKycStatusQuery
import apollo.GetPayoutCountryQuery
import apollo.GetPayoutFormQuery
import apollo.GetUserPayoutMethodQuery
import apollo.GetUserQuery
import apollo.GetUserGalsaVikAccountQuery
import apollo.RemoveUserAccountMutation
import apollo.SavePayoutMethodMutation
import apollo.StartUserEmailVerificationMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.BasicUserInfo
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import outcome.DetailsResult
import outcome.ErrorResult
import outcome.ListingsResult
import outcome.OptionalResult
import outcome.OutcomeState
import outcome.PayoutFormFieldInput as PayoutFormField
import outcome.PayoutResult
import outcome.PayoutStatus
import outcome.GalsaVikResult
import outcome.SetValueResult
import outcome.StatusResult
import outcome.SubmitResult
import outcome.UserInfoSource

class UserRepository(
    private val dallaZa: DallaZaApi
) {

    /**
     * Any server-reported reason blocking removal is thrown and caught, so it reaches the caller
     * as PayoutResultError carrying the first error's message. A null viewer or an empty error
     * list both yield PayoutResultEmpty.
     */
    suspend fun checkUserCanRemoveAccount(): PayoutResult {
        return try {
            val response = dallaZa.query(CheckUserCanRemoveAccountQuery())
            response.data.viewer?.canRequestUserAccountRemoval?.errors?.firstOrNull()?.let {
                throw Exception(it.message)
            }

            PayoutResult.PayoutResultEmpty()
        } catch (e: Exception) {
            PayoutResult.PayoutResultError(e)
        }
    }

    /**
     * Exactly one of the three include flags is true, matching the requested group. Because the
     * Boolean is never null, presentIfNotNull always sends all three flags as present.
     */
    suspend fun getKycFields(kycFields: KycFields): ListingsResult {
        return try {
            val response = dallaZa.query(
                GetKycFieldsQuery(
                    getBasicFields = Optional.presentIfNotNull(kycFields == KycFields.BasicFields),
                    getIdentityDocument = Optional.presentIfNotNull(kycFields == KycFields.IdentityDocument),
                    getAdditionalDocument = Optional.presentIfNotNull(kycFields == KycFields.AdditionalDocument)
                )
            )

            // The when picks the same group that was requested. If any link in the chain is null,
            // the elvis operator at the end turns the result into an empty list, which is still
            // returned as Success.
            val fieldsResponse = when (kycFields) {
                KycFields.BasicFields -> response.data.viewer?.knowYourCustomer?.basicFields?.knowYourCustomerFieldGroup?.fieldsNeeded
                KycFields.IdentityDocument -> response.data.viewer?.knowYourCustomer?.identityDocument?.knowYourCustomerFieldGroup?.fieldsNeeded
                KycFields.AdditionalDocument -> response.data.viewer?.knowYourCustomer?.additionalDocument?.knowYourCustomerFieldGroup?.fieldsNeeded
            }?.map { field ->
                if (field.options.isNotEmpty()) {
                    CartSource(field.name, field.label, CartSource.Type.Option, field.options.map { option ->
                        CartSource.Option(label = option.label, value = option.value)
                    })
                } else {
                    // Types without a local counterpart fall back to Text. For example, a
                    // NUMBER-like type would be shown as a plain text field.
                    val fieldType = when (field.type) {
                        KnowYourCustomerFieldType.DATE -> CartSource.Type.Date
                        KnowYourCustomerFieldType.EMAIL -> CartSource.Type.Email
                        KnowYourCustomerFieldType.FILE -> CartSource.Type.File
                        KnowYourCustomerFieldType.OPTION -> CartSource.Type.Option
                        else -> CartSource.Type.Text
                    }

                    CartSource(field.name, field.label, fieldType, emptyList())
                }
            } ?: listOf()

            ListingsResult.Success(fieldsResponse)
        } catch (e: Exception) {
            ListingsResult.Error(e)
        }
    }

    suspend fun getKycStatus(): StatusResult {
        return try {
            val response = dallaZa.query(GetKycStatusQuery())
            val kycResponse = response.data.viewer?.let {
                // Each document group counts as action-required only when its status equals
                // ACTION_REQUIRED; every other status maps to false.
                val basicFieldsActionRequired = it.knowYourCustomer.basicFields.status == KnowYourCustomerStatus.ACTION_REQUIRED
                val identityDocumentActionRequired = it.knowYourCustomer.identityDocument.status == KnowYourCustomerStatus.ACTION_REQUIRED
                val additionalDocumentActionRequired = it.knowYourCustomer.additionalDocument.status == KnowYourCustomerStatus.ACTION_REQUIRED
                val paymentsEnabled = it.knowYourCustomer.paymentsEnabled
                // Platforms other than ADYEN and STRIPE map to a null paymentPlatform instead of
                // an error.
                val paymentPlatform = when (it.knowYourCustomer.paymentPlatform) {
                    PaymentPlatformName.ADYEN -> PaymentPlatform.ADYEN
                    PaymentPlatformName.STRIPE -> PaymentPlatform.STRIPE
                    else -> null
                }

                TransferStatus(basicFieldsActionRequired, identityDocumentActionRequired,
                    additionalDocumentActionRequired, paymentsEnabled, paymentPlatform)
            }

            // A missing viewer is reported as DallaZaDataNotPresentError.
            kycResponse?.let {
                StatusResult.Success(kycResponse)
            } ?: StatusResult.Error(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            StatusResult.Error(e)
        }
    }

    /**
     * The result is Success(Absent) when no country can be resolved or the server offers no payout
     * method. It is Error for exceptions and for a method that has no name.
     */
    suspend fun getPayoutForm(countryCode: String?): OptionalResult {
        return try {
            // Without a given country, the user's own payout country is used
            val countryCodeString = countryCode ?: run {
                val countryResponse = dallaZa.query(GetPayoutCountryQuery())
                countryResponse.data.viewer?.payoutMethodCountryCode?.rawValue
            }
            val countryCodeOptional = countryCodeString?.let {
                // The raw country string from either source goes through CountryCode.valueOf. If
                // that throws, the catch below returns OptionalResult.Error.
                Optional.presentIfNotNull(CountryCode.valueOf(it))
            } ?: Optional.Absent
            val nonNullCountryCode = countryCodeOptional.getOrNull() ?: return OptionalResult.Success(Optional.Absent)

            val formResponse = dallaZa.query(GetPayoutFormQuery(nonNullCountryCode))
            // Only the first supported payout method is used; any later methods in the list are
            // ignored.
            val supportedPayoutMethod = formResponse.data.supportedPayoutMethods?.firstOrNull()
                ?: return OptionalResult.Success(Optional.Absent)
            val name = supportedPayoutMethod.name ?: throw DallaZaApi.DallaZaDataNotPresentError()
            // A field missing its name, label or kind is dropped instead of failing the form. For
            // example, three fields where one has a null label produce a two-field Payload.
            val fields = supportedPayoutMethod.fields?.filterNotNull()?.mapNotNull { field ->
                val fieldName = field.name
                val label = field.label
                val fieldType = field.kind
                if (fieldName == null || label == null || fieldType == null) return@mapNotNull null

                // A non-empty options list forces the Option type. Null option entries are
                // skipped, and a null options list becomes an empty list.
                if (field.options.isNullOrEmpty().not()) {
                    CartSource(fieldName, label, CartSource.Type.Option, field.options?.mapNotNull { option ->
                        option?.let {
                            CartSource.Option(label = it.displayValue, value = it.value)
                        }
                    } ?: emptyList())
                } else {
                    // Unlike the know-your-customer mapping, this one recognises BOOLEAN, while
                    // FILE and OPTION kinds fall through to Text.
                    val type = when (fieldType) {
                        FieldInputType.BOOLEAN -> CartSource.Type.Boolean
                        FieldInputType.DATE -> CartSource.Type.Date
                        FieldInputType.EMAIL -> CartSource.Type.Email
                        else -> CartSource.Type.Text
                    }

                    CartSource(fieldName, label, type, emptyList())
                }
            } ?: listOf()

            // The country code stored in the Payload is the one actually queried, which may have
            // come from the user's own payout country rather than from the argument.
            OptionalResult.Success(Optional.presentIfNotNull(Payload(name, nonNullCountryCode.rawValue, fields)))
        } catch (e: Exception) {
            OptionalResult.Error(e)
        }
    }

    suspend fun getBasicUserInfo(): UserInfoSource.UserInfoResult {
        return try {
            val response = dallaZa.query(GetBasicUserInfoQuery())
            // A missing viewer is thrown as DallaZaDataNotPresentError, so it becomes an Error
            // result instead of partial user info.
            val info = response.data.viewer?.let {
                BasicUserInfo(
                    it.id,
                    it.publicId,
                    it.firstname,
                    it.lastname,
                    it.avatar
                )
            } ?: throw DallaZaApi.DallaZaDataNotPresentError()
            UserInfoSource.UserInfoResult.Success(info)
        } catch (e: Exception) {
            UserInfoSource.UserInfoResult.Error(e)
        }
    }

    suspend fun getUser(): DetailsResult {
        return try {
            // The pastFilter restricts the past listings connection to events with PAST status.
            // Current listings are requested without this filter.
            val response = dallaZa.query(
                GetUserQuery(
                    pastFilter = Optional.present(
                        ListingFilterInput(
                            eventStatus = Optional.present(EventStatusInput.PAST)
                        )
                    )
                )
            )

            // hasListings is true when either connection has at least one edge. A null viewer
            // gives false, although the next step then returns an Error anyway.
            val hasListings = response.data.viewer?.let {
                it.currentListings.edges.isNotEmpty() or
                    it.pastListings.edges.isNotEmpty()
            } ?: false
            // User details come from the nested viewer object inside the top-level viewer, and
            // toUserDetails receives the hasListings flag computed above.
            response.data.viewer?.viewer?.let {
                val userDetails = it.toUserDetails(hasListings)
                DetailsResult.Success(userDetails)
            } ?: DetailsResult.Error(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            DetailsResult.Error(e)
        }
    }

    suspend fun getUserPayoutMethod(): SetValueResult {
        return try {
            val response = dallaZa.query(GetUserPayoutMethodQuery())
            // Only the field named bank_account is read. If there is no selected method, no such
            // field, or the field's value is null, the result is Unset rather than Error.
            val value = response.data.viewer?.selectedPayoutMethod?.fields?.find {
                it?.name == "bank_account"
            }?.value?.let {
                SetValueResult.Set(it)
            } ?: SetValueResult.Unset
            value
        } catch (e: Exception) {
            SetValueResult.Error(e)
        }
    }

    suspend fun getUserGalsaVikAccount(): GalsaVikResult {
        return try {
            val response = dallaZa.query(GetUserGalsaVikAccountQuery())
            // A null account is not treated as missing data: it is returned as Success(null), so
            // callers must handle a null GalsaVik.
            val account = response.data.viewer?.galsaVikAccount?.let {
                val countryCode = it.countryCode
                val identityFields = it.identityFields.map { identity ->
                    identity.identityField.toIdentityField()
                }

                GalsaVik(countryCode, identityFields)
            }

            GalsaVikResult.Success(account)
        } catch (e: Exception) {
            GalsaVikResult.Error(e)
        }
    }

    /**
     * The input is built before the try block. A null description is sent as an absent optional,
     * while reason is always sent.
     */
    suspend fun removeUserAccount(reason: String, description: String?): PayoutStatus {
        val input = RequestUserRemovalInput(
            description = Optional.presentIfNotNull(description),
            reason = reason
        )

        return try {
            val response = dallaZa.mutationOrThrow(RemoveUserAccountMutation(input))
            // The first server error is rethrown so that its message becomes the PayoutStatusError
            // cause.
            response.data.requestUserAccountRemoval?.errors?.firstOrNull()?.let {
                throw Exception(it.message)
            }

            // Removal counts as done only when deleted is true. A null payload or a false flag
            // both throw, and this becomes PayoutStatusError with the message "Account was not
            // removed".
            if (response.data.requestUserAccountRemoval?.deleted ?: false) {
                PayoutStatus.PayoutStatusDone()
            } else {
                throw Exception("Account was not removed")
            }
        } catch (e: Exception) {
            PayoutStatus.PayoutStatusError(e)
        }
    }

    /**
     * Every form field is sent as a name/value pair, in the same order as the caller's list.
     */
    suspend fun savePayoutMethod(countryCode: String, fields: ArrayList<PayoutFormField>): SubmitResult {
        val inputFields = fields.map {
            PayoutMethodFieldInput(it.name, it.value)
        }
        val input = SavePayoutMethodInput(
            countryCode = CountryCode.valueOf(countryCode),
            payoutMethodFields = inputFields
        )

        return try {
            val response = dallaZa.mutationOrThrow(SavePayoutMethodMutation(input))
            // Each error must name a non-empty field. An error with a null or blank field throws
            // its own message, which discards every other error in the response and returns
            // SubmitResult.Error.
            val errors = response.data.savePayoutMethod.errors.map { error ->
                val fieldName = error.field?.takeIf { it.isNotEmpty() } ?: throw Exception(error.message)
                SubmitResult.SubmitFieldErrors.ErrorMessage(fieldName, error.message, error.code)
            }

            // An empty error list means the save succeeded and returns SubmitIdle. Otherwise all
            // field errors are returned together as a copied ArrayList.
            if (errors.isNotEmpty()) {
                SubmitResult.SubmitFieldErrors(ArrayList(errors))
            } else {
                SubmitResult.SubmitIdle
            }
        } catch (e: Exception) {
            SubmitResult.Error(e)
        }
    }

    suspend fun changePlatformAccountData(fields: List<FieldValue>): ErrorResult {
        val fieldsInput = mutableListOf<PlatformAccountFieldInput>()
        // Fields with a null value are left out of the input. For example, [a = "1", b = null]
        // sends only a. The list itself is never null, so it is always sent as present.
        fields.forEach { field ->
            field.value?.let {
                fieldsInput.add(PlatformAccountFieldInput(field.name, it))
            }
        }

        val input = ChangePlatformAccountFieldsInput(
            fields = Optional.presentIfNotNull(fieldsInput)
        )

        return try {
            val response = dallaZa.mutationOrThrow(ChangePlatformAccountDataMutation(input))
            // A null payload maps to DallaZaDataNotPresentError. Otherwise any error messages are
            // collected into DataError, and an empty list gives ErrorResultIdle.
            response.data.changePlatformAccountFields?.let { fields ->
                val errors = fields.errors.map { error ->
                    error.message
                }
                if (errors.isNotEmpty()) {
                    ErrorResult.DataError(ArrayList(errors))
                } else {
                    ErrorResult.ErrorResultIdle
                }
            } ?: ErrorResult.Error(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            ErrorResult.Error(e)
        }
    }

    suspend fun startUserEmailVerification(email: String): OutcomeState {
        val input = StartUserEmailVerificationInput(
            email,
        )

        return try {
            val response = dallaZa.mutationOrThrow(StartUserEmailVerificationMutation(input))
            // Only the message of the first error's userError is used. When the chain ends in null
            // at any step, no error is built and the result is Empty.
            val error = response.data.startUserEmailVerification?.startUserEmailVerificationResponse?.errors
                ?.firstOrNull()?.userError?.message?.let {
                    Exception(it)
                }

            error?.let {
                OutcomeState.Error(it)
            } ?: OutcomeState.Empty
        } catch (e: Exception) {
            OutcomeState.Error(e)
        }
    }
}
