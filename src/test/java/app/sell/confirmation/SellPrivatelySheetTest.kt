package app.sell.confirmation

import androidx.recyclerview.widget.RecyclerView
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SellPrivatelySheetTest {
    @Test
    fun turningOnSellPrivatelyOpensItsSheetWhoseSaveMakesTheDraftPrivateForTheKnownBuyer() {
        // The seller signed in on the stand-in, whose draft already names a known buyer; the overview shows that draft.
        val flow = SellFlowFixture("user-1")
        flow.server.store.get("Draft", "dr-1")!!["knownBuyerEmail"] = "friend@example.com"
        val overview = flow.openOverview()

        // What the overview's sell-privately switch sends when it is turned on.
        overview.viewModel.sellPrivatelyEnabled.send(Unit)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val sheet = overview.childFragmentManager.findFragmentByTag("confirmListingCreation")
        assertTrue(sheet.toString(), sheet is SellPrivatelyBottomsheetFragment && sheet.view != null)
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.fragment_draft_bottomsheet_recycler_view)!!
        val items = flow.waitFor { (list.adapter as view.decor.ComponentAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("TITLE", "MESSAGE", "EMAIL", "SAVE", "CANCEL"), items.map { it.id })

        // Save (the field holds the draft's known buyer) makes the stand-in's draft private for that buyer.
        (items.single { it.id == "SAVE" } as app.ui.component.BigButtonComponent).onClick!!()
        flow.waitFor { flow.draft!!["isPrivate"].takeIf { it == true } }
        assertEquals("friend@example.com", flow.draft!!["knownBuyerEmail"])
    }
}
