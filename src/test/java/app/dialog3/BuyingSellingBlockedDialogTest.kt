package app.dialog3

import androidx.fragment.app.FragmentFactory
import com.dallaza.android.core.model.EventWarning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyingSellingBlockedDialogTest {
    // After a rotation or a process restore the fragment manager recreates a shown dialog through
    // its no-argument constructor and hands it the arguments it saved.
    @Test
    fun aRecreatedDialogKeepsItsValues() {
        val warning = EventWarning("Blocked", "Sales for this event are paused", null)
        val shown = BuyingSellingBlockedDialog(true, warning)

        val recreated = FragmentFactory().instantiate(
            BuyingSellingBlockedDialog::class.java.classLoader!!, BuyingSellingBlockedDialog::class.java.name
        ) as BuyingSellingBlockedDialog
        recreated.arguments = shown.arguments

        assertTrue(recreated.isBlocked)
        assertEquals(warning, recreated.warning)
    }
}
