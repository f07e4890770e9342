package app.onboarding

import android.content.Context
import app.permissions.AppPermissionType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingStateStoreTest {
    // The app root's badge dismissals (tickets tab, notifications nudge) rest on this: a persistent
    // type marked once stays seen for a later store over the same preferences, and only that type.
    @Test
    fun aPersistentDismissalOutlivesTheStoreAndTouchesNoOtherType() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("onboarding-test", Context.MODE_PRIVATE)
        assertFalse(OnboardingStateStore(prefs).isSeen(AppPermissionType.TicketWalletTabBadge))

        OnboardingStateStore(prefs).markSeen(AppPermissionType.TicketWalletTabBadge)

        val later = OnboardingStateStore(prefs)
        assertTrue(later.isSeen(AppPermissionType.TicketWalletTabBadge))
        assertFalse(later.isSeen(AppPermissionType.NotificationsNudgeBadgeDismissed))
    }
}
