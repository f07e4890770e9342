/*
 * Runs one sign-up attempt for SignUpViewModel and publishes each stage to _signUpFlow. It first
 * emits the submitted form, then calls signUpRepository.execute on loginRepository.ioContext and
 * branches on the returned UserDetailsState. On success it tracks completion, saves the marketing
 * choice as four consent entries and emits RegisterSuccessPleaseVerifyAccount. Idle and error
 * results go through handleAuthenticationError and re-emit the entered values carrying a
 * SignUpError.
 */
package app.signin

import app.analytics.events.ErrorReporter
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository
import kotlinx.coroutines.withContext
import outcome.UserDetailsState.UserDetailsError
import outcome.UserDetailsState.UserDetailsIdle
import outcome.UserDetailsState.UserDetailsSuccess

suspend fun SignUpViewModel.signUpFlow(email: String, password: String, marketingCode: String?, marketingOptIn: Boolean, flowKind: ErrorReporter.FlowKind?, emailCode: String?) {
        // Emits the submitted values with a null error before the request starts, so collectors
        // see the form without any earlier error while sign-up runs.
        _signUpFlow.emit(SignUpForm(email, password, marketingCode, marketingOptIn, null))
        when (val result = withContext(loginRepository.ioContext) {
            signUpRepository.execute(email, password, emailCode, marketingCode)
        }) {
            is UserDetailsSuccess -> {
                // The account already exists by this point, so the verify state is emitted even
                // when tracking or the consent update fails.
                try {
                    // A null flowKind is reported as "unknown", while the method argument is
                    // always the literal "code".
                    analytics.authenticationAnalytics.trackAuthenticationCompleted("code", flowKind?.value ?: "unknown")
                    // after sign up i.e only during successful registration register user consents
                    withContext(loginRepository.ioContext) {
                        // The single marketingOptIn flag fills all four EMAIL/PUSH by
                        // CURATED_UPDATES/PROMOS_AND_DEALS pairs; for example, false sends four
                        // entries with isEnabled false.
                        communicationRepository.updateConsents(
                            listOf(
                                UserConsentRepository.UserConsentSpecs(
                                    channelType = ChannelType.EMAIL,
                                    consentType = UserConsentType.CURATED_UPDATES,
                                    isEnabled = marketingOptIn,
                                ),
                                UserConsentRepository.UserConsentSpecs(
                                    channelType = ChannelType.EMAIL,
                                    consentType = UserConsentType.PROMOS_AND_DEALS,
                                    isEnabled = marketingOptIn,
                                ),
                                UserConsentRepository.UserConsentSpecs(
                                    channelType = ChannelType.PUSH,
                                    consentType = UserConsentType.CURATED_UPDATES,
                                    isEnabled = marketingOptIn,
                                ),
                                UserConsentRepository.UserConsentSpecs(
                                    channelType = ChannelType.PUSH,
                                    consentType = UserConsentType.PROMOS_AND_DEALS,
                                    isEnabled = marketingOptIn,
                                )
                            )
                        )
                    }
                    _signUpFlow.emit(RegisterSuccessPleaseVerifyAccount)
                } catch (e: Exception) {
                    // Catches exceptions from both the analytics call and the consent update,
                    // passing a block that emits the same verify state as the normal path.
                    handleAuthenticationError(e, flowKind) {
                        _signUpFlow.emit(RegisterSuccessPleaseVerifyAccount)
                    }
                }
            }
            UserDetailsIdle -> { // Idle means the email code expired
                // An idle result carries no error, so an Exception with the message "Code expired"
                // is built for handleAuthenticationError.
                handleAuthenticationError(Exception("Code expired"), flowKind) {
                    _signUpFlow.emit(SignUpForm(email, password, marketingCode, marketingOptIn, SignUpError.CodeExpired))
                }
            }
            is UserDetailsError -> {
                handleAuthenticationError(result.error, flowKind) {
                    // The value the handler passes to the block is wrapped in SignUpError.Failure,
                    // and the entered values are kept for a retry.
                    _signUpFlow.emit(SignUpForm(email, password, marketingCode, marketingOptIn, SignUpError.Failure(it)))
                }
            }
        }
    }
