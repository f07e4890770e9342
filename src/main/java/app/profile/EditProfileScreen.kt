package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The edit-profile screen of EditProfileFragment in plain form: the user's details from
 * ProfileViewModel (name, e-mail, phone, date of birth, currency, seller address, payments
 * status), a full-screen error with retry when the details could not be loaded, and rows that open
 * the pages the first commit's profile opens (avatar, e-mail, phone, currency, payments, bank account,
 * notifications, remove account) and request a data export.
 */
@Composable
internal fun EditProfileScreen(
    viewModel: ProfileViewModel,
    onChangeAvatar: () -> Unit,
    onVerifyPhone: () -> Unit,
    onExportData: () -> Unit,
    onEmail: () -> Unit,
    onCurrency: () -> Unit,
    onPayments: () -> Unit,
    onBankAccount: () -> Unit,
    onNotifications: () -> Unit,
    onRemoveAccount: () -> Unit,
) {
    val state = viewModel.uiState.collectAsState().value
    val details = state.userDetailsState.latest
    when {
        details == null && state.loadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        details == null || state.errorState?.showAsFullScreen == true -> Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            TextButton(onClick = { viewModel.load() }) { Text("Retry") }
        }
        else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            ProfileRow("Name", listOfNotNull(details.firstName, details.lastName).joinToString(" "))
            ProfileRow("Avatar", "Change", onChangeAvatar)
            ProfileRow("E-mail", details.email ?: details.pendingEmail.orEmpty(), onEmail)
            ProfileRow("Phone", details.phone.orEmpty() + if (details.isPhoneVerified) "" else " (not verified)", onVerifyPhone)
            ProfileRow("Date of birth", details.dateOfBirth?.toString().orEmpty())
            ProfileRow("Currency", details.preferredCurrency.code, onCurrency)
            state.addressState.latest?.let { ProfileRow("Address", it) }
            state.kycState.latest?.let { ProfileRow("Payments", if (it.paymentsEnabled) "Enabled" else "Action required", onPayments) }
            // As the first commit's profile: the bank row only for a user with an e-mail address.
            if (!details.email.isNullOrEmpty()) ProfileRow("Bank account", "", onBankAccount)
            ProfileRow("Notifications", "", onNotifications)
            ProfileRow("Export my data", "", onExportData)
            ProfileRow("Remove account", "", onRemoveAccount)
            if (state.loadingState) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}

@Composable
private fun ProfileRow(label: String, value: String, onClick: (() -> Unit)? = null) {
    Column(
        Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        if (value.isNotEmpty()) Text(value, style = MaterialTheme.typography.bodyLarge)
    }
    HorizontalDivider()
}
