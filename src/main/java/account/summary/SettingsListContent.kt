/*
 * Holds every value the settings list needs. When invoked with an H_2 scope, it makes twelve H_2.f
 * calls in a fixed order: social profile, account, calendar, EvleZa, the ProfileHeaderContent
 * item, following, payouts, conversations, find friends, get help, about, and a shared trailing
 * item. SettingsScreen creates this object and reuses it until one of its inputs changes.
 */
package account.summary

import T0.b_2
import app.autobuy3.AutoBuyEntryPoint
import kotlin.jvm.functions.Function1
import l0.H_2
import profile.ProfileState

class SettingsListContent(
    val state: ProfileState.Loaded,
    val onSocialProfile: () -> Unit,
    val onAccount: () -> Unit,
    val onYourCalendar: () -> Unit,
    val evleZaEnabled: Boolean,
    val onEvleZa: () -> Unit,
    val profileHeader: AutoBuyEntryPoint,
    val onFollowing: () -> Unit,
    val payoutsNeedAttention: Boolean,
    val onPayouts: () -> Unit,
    val onConversations: () -> Unit,
    val onFindFriends: () -> Unit,
    val onGetHelp: () -> Unit,
    val onAbout: () -> Unit,
) : Function1<H_2, Unit> {
    /**
     * Each row object captures only the values it uses, and each b_2 wrapper has its own fixed
     * key; adding a row means adding a call with a new, distinct key.
     */
    override fun invoke(scope: H_2) {
        H_2.f(scope, null, b_2(-1929101426, true, SocialProfileRow(state, onSocialProfile)), 3)
        H_2.f(scope, null, b_2(180423351, true, AccountRow(onAccount)), 3)
        H_2.f(scope, null, b_2(1187104598, true, YourCalendarRow(onYourCalendar)), 3)
        H_2.f(scope, null, b_2(-2101181451, true, EvleZaRow(evleZaEnabled, onEvleZa)), 3)
        H_2.f(scope, null, b_2(-1094500204, true, ProfileHeaderContent(profileHeader)), 3)
        H_2.f(scope, null, b_2(-87818957, true, FollowingRow(onFollowing)), 3)
        H_2.f(scope, null, b_2(918862290, true, PayoutsRow(payoutsNeedAttention, onPayouts)), 3)
        H_2.f(scope, null, b_2(1925543537, true, ConversationsRow(onConversations)), 3)
        H_2.f(scope, null, b_2(-1362742512, true, FindFriendsRow(onFindFriends)), 3)
        H_2.f(scope, null, b_2(-356061265, true, GetHelpRow(onGetHelp)), 3)
        H_2.f(scope, null, b_2(-1280862539, true, AboutRow(onAbout)), 3)
        // The last item reuses SettingsScreenItems.trailingItem rather than building a new b_2
        // wrapper.
        H_2.f(scope, null, SettingsScreenItems.trailingItem, 3)
    }
}
