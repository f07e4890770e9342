package app.galsavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.navigation.MisaDexDetailsParams as PhoneRegion
import app.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.ApiResult
import outcome.CountryCodeData
import outcome.FieldsResult
import outcome.GalsaVikResult
import ui.button.ButtonState
import userdetails.RequiredGalsaVikAccountFieldsImpl
import userdetails.SaveGalsaVikAccountImpl

/**
 * The seller identity (GalsaVik) form of IdentityFieldsSection: loads the fields that the chosen
 * country requires, filled with the values already on the seller's account, keeps the edits and
 * saves them. [saved] turns true once the server accepted the fields.
 */
@HiltViewModel
class GalsaVikViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val requiredFields: RequiredGalsaVikAccountFieldsImpl,
    private val saveAccount: SaveGalsaVikAccountImpl,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /** The fields shown and the errors by field name; errors of no single field stand under "". */
    data class Content(
        val fields: List<CountryCodeData>,
        val errors: Map<String, String>,
    )

    data class UiState(
        val content: Content? = null,
        val buttonState: ButtonState? = null,
        val error: Throwable? = null,
    )

    val state = MutableStateFlow(UiState())

    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved

    /** Where the form was opened from (sell flow or account); null when unknown. */
    var region: PhoneRegion? = null

    private var countryCode: String? = null

    fun load(region: PhoneRegion?, countryCode: String) {
        this.region = region
        this.countryCode = countryCode
        state.value = UiState()
        viewModelScope.launch {
            state.value = withContext(dispatchers.io) { fetch(countryCode) }
        }
    }

    private suspend fun fetch(countryCode: String): UiState {
        // Values on record count only for the country they were saved for.
        val account = (userRepository.getUserGalsaVikAccount() as? GalsaVikResult.Success)?.galsaVikAccount
        val recorded = account?.takeIf { it.countryCode == countryCode }?.identityFields
            ?.associate { it.name to it.value }
            .orEmpty()
        return when (val result = requiredFields.execute(countryCode)) {
            is FieldsResult.Success -> UiState(
                Content(
                    result.fields.map { field -> field.copy(value = field.value ?: recorded[field.name]) },
                    emptyMap(),
                ),
                ButtonState.Enabled,
                null,
            )
            is FieldsResult.FieldsUnavailableError -> UiState(null, null, IllegalStateException(result.message))
            is FieldsResult.Error -> UiState(null, null, result.cause)
        }
    }

    /** Keeps the edited fields; errors stay until the next save. */
    fun updateFields(fields: List<CountryCodeData>) {
        val content = state.value.content ?: return
        state.value = state.value.copy(content = content.copy(fields = fields))
    }

    fun save(fields: List<CountryCodeData>) {
        val countryCode = countryCode ?: return
        val content = state.value.content ?: return
        state.value = state.value.copy(content = content.copy(fields = fields), buttonState = ButtonState.Loading)
        viewModelScope.launch {
            val result = withContext(dispatchers.io) { saveAccount.execute(countryCode, fields) }
            val errors: Map<String, String> = when (result) {
                is ApiResult.ApiResultIdle -> emptyMap()
                is ApiResult.FieldsError -> result.errors.associate { it.name to it.message }
                is ApiResult.ApiError -> mapOf("" to (result.cause.message ?: result.cause.toString()))
            }
            state.value = state.value.copy(
                content = content.copy(fields = fields, errors = errors),
                buttonState = ButtonState.Enabled,
            )
            if (result is ApiResult.ApiResultIdle) {
                _saved.value = true
            }
        }
    }
}
