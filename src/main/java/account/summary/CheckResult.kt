package account.summary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.R
import app.autobuy3.AutoBuyEntryPoint
import app.eventdetail.TextRow
import app.ui.leading.Label
import app.ui.leading.Variant

/**
 * The signed-in Account tab: the settings list, one row per destination, in a fixed order.
 */
object CheckResult {

    @Composable
    fun Content(
        state: AppEnvironment.State.Content,
        notificationsEnabled: Boolean,
        autoBuyEntryPoint: AutoBuyEntryPoint,
        onAccount: () -> Unit,
        onSocialProfile: () -> Unit,
        onYourCalendar: () -> Unit,
        onEvleZa: () -> Unit,
        onFollowing: () -> Unit,
        onPayouts: () -> Unit,
        onConversations: () -> Unit,
        onGetHelp: () -> Unit,
        onAbout: () -> Unit,
        onFindFriends: () -> Unit,
    ) {
        val userDetails = state.userDetails
        // A seller with no payout method yet is asked to add one.
        val payoutsNeedAttention = userDetails.hasAgreedToSellTickets && !userDetails.hasPayoutMethod

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The first and last name joined by one space.
                val name = listOfNotNull(userDetails.firstName, userDetails.lastName).joinToString(" ")
                val soldCount = userDetails.successfullySoldCount
                TextRow(
                    leading = Variant.Avatar(userDetails.avatar),
                    title = name,
                    subtitle = stringResource(R.string.social_profile_row_subtitle),
                    // The count label appears only above zero.
                    label = if (soldCount > 0) {
                        Label.Subtitle(stringResource(R.string.social_profile_row_subtitle_2, soldCount))
                    } else {
                        null
                    },
                    onClick = onSocialProfile,
                )
            }
            item {
                IconRow(R.drawable.account_row_variant, R.string.account_row_variant, onAccount,
                    subtitle = stringResource(R.string.account_row_string))
            }
            item { IconRow(R.drawable.your_calendar_row_variant, R.string.your_calendar_row_variant, onYourCalendar) }
            item {
                // Ticket alerts need notifications: the caption shows while they are turned off.
                IconRow(R.drawable.evle_za_row_icon, R.string.evle_za_row_title, onEvleZa,
                    label = if (!notificationsEnabled) Label.Caption(stringResource(R.string.evle_za_row_label)) else null)
            }
            item {
                // The auto-buy entry point draws its own banner, or nothing when auto-buy is off.
                autoBuyEntryPoint.showBanner(Modifier.fillMaxWidth())
            }
            item { IconRow(R.drawable.following_row_variant, R.string.following_row_variant, onFollowing) }
            item {
                IconRow(R.drawable.payouts_row_icon, R.string.payouts_row_title, onPayouts,
                    label = if (payoutsNeedAttention) Label.Caption(stringResource(R.string.payouts_row_label)) else null)
            }
            item { IconRow(R.drawable.conversations_row_variant, R.string.conversations_row_variant, onConversations) }
            item { IconRow(R.drawable.find_friends_row_variant, R.string.find_friends_row_variant, onFindFriends) }
            item { IconRow(R.drawable.get_help_row_variant, R.string.get_help_row_variant, onGetHelp) }
            item { IconRow(R.drawable.about_row_variant, R.string.about_row_variant, onAbout) }
        }
    }

    /**
     * A settings row led by an icon; subtitle and label are optional.
     */
    @Composable
    private fun IconRow(
        @DrawableRes icon: Int,
        @StringRes title: Int,
        onClick: () -> Unit,
        subtitle: String? = null,
        label: Label? = null,
    ) {
        TextRow(
            leading = Variant.Icon(icon),
            title = stringResource(title),
            subtitle = subtitle,
            label = label,
            onClick = onClick,
        )
    }
}
