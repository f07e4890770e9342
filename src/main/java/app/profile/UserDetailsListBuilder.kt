/*
 * Fills a lazy list with the profile rows in a fixed order: user header, personal details,
 * address, payout, connected accounts, preferences and a closing button row. Some rows depend on
 * the data. Date of birth appears only when set, the payout section only with a non-empty email,
 * and the currency row only when a preferred currency exists.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import app.shared.TransferStatus
import com.dallaza.android.core.model.UserDetails
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Implementing the LazyListScope function type lets an instance be passed directly as lazy list
 * content.
 */
class UserDetailsListBuilder(
    private val userDetails: UserDetails,
    private val email: String?,
    private val actions: EditProfileActions,
    private val resources: TransferStatus,
    private val settings: EditProfileDialogActions
) : (LazyListScope) -> Unit {

    override fun invoke(list: LazyListScope) = with(list) {
        item {
            UserHeaderItem(
                actions = actions,
                userDetails = userDetails
            )
        }
        item { PersonalDetailsHeader() }
        item {
            EmailItem(
                actions = actions,
                userDetails = userDetails
            )
        }
        item {
            PhoneItem(
                actions = actions,
                userDetails = userDetails
            )
        }
        // The date is formatted once when the list is built, in the default locale's short style;
        // in US English, 1990-03-02 gives 3/2/90.
        userDetails.dateOfBirth?.let { date ->
            val formattedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(date)
            item {
                VerifiedItem(formattedDate, actions, userDetails)
            }
        }
        item {
            AddressItem(
                email = email,
                resources = resources,
                actions = actions
            )
        }

        // Both null and "" hide the payout header and bank row together, so the header never
        // appears without its row.
        if (!email.isNullOrEmpty()) {
            item { PayoutDetailsHeader() }
            item {
                BankInfoItem(
                    actions = actions,
                    userDetails = userDetails
                )
            }
        }

        item { ConnectedAccountsHeader() }
        item {
            FacebookItem(
                actions = actions,
                settings = settings,
                userDetails = userDetails
            )
        }
        item { PreferencesHeader() }
        item { ActionItem(actions = actions) }
        // With no preferred currency, the Preferences section shows only the ActionItem row.
        userDetails.preferredCurrency?.let { currency ->
            item { CurrencyItem(currency = currency, actions) }
        }
        // The button row is always added last, whatever rows were skipped above.
        item { ButtonRowItem(settings = settings, actions = actions) }
    }
}
