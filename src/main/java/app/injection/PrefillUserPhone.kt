/*
 * Fills the phone field from the number stored for the user. It loads the number on the IO
 * dispatcher and, if it is non-empty, splits it into a national part and a country prefix. It then
 * writes these with their validity into the view model's state, and a failed load emits an Error
 * event instead. prefill suspends, so it must run inside a coroutine.
 */
package app.injection

import app.challenge.PhoneNumberFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import kotlinx.coroutines.withContext

class PrefillUserPhone(private val viewModel: PhoneNumberViewModel) {
    suspend fun prefill() {
        withContext(viewModel.dispatchers.io) {
            viewModel.verificationModel.getUserPhoneNumber()
        }.onSuccess { userPhone ->
            if (userPhone.isNotEmpty()) {
                // Split the stored number into its national part and country prefix
                val phoneFieldValue = try {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    // The device's region is only used when the stored number has no leading plus.
                    // For example, "+44 7911 123456" gives national number 7911123456 with prefix
                    // 44.
                    val phoneNumber = phoneNumberUtil.parse(userPhone, Locale.getDefault().country)
                    PhoneNumberFieldValue(
                        nationalNumber = phoneNumber.nationalNumber.toString(),
                        countryPrefix = phoneNumber.countryCode,
                    )
                } catch (e: Exception) {
                    // An unparseable stored number still replaces the field, here with an empty
                    // value.
                    PhoneNumberFieldValue(null, null)
                }
                // An empty stored number leaves the state unchanged.
                viewModel.state.value = viewModel.state.value.copy(
                    phoneFieldValue = phoneFieldValue,
                    isPhoneValid = PhoneNumberViewModel.isValidPhone(phoneFieldValue),
                )
            }
        }.onFailure {
            viewModel.events.emit(PhoneNumberViewModel.UiEvent.Error(it))
        }
    }
}
