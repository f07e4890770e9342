/*
 * Drives the sell flow's overview through SellFlowFixture to check the sell-privately path.
 * Turning the switch on opens SellPrivatelyBottomsheetFragment under the tag
 * confirmListingCreation. That sheet's list holds TITLE, MESSAGE, EMAIL, SAVE and CANCEL, and SAVE
 * writes isPrivate and knownBuyerEmail into the fixture server's draft. The second test also types
 * the address through Compose semantics, then publishes and reads the listing the draft points to.
 * Every step waits with flow.waitFor, polling until the screen yields something non-null.
 */
package app.sell.confirmation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment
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
        // The draft's stored fields form a mutable map, so the known buyer is in place before the
        // overview loads the draft.
        flow.server.store.get("Draft", "dr-1")!!["knownBuyerEmail"] = "friend@example.com"
        val overview = flow.openOverview()

        // What the overview's sell-privately switch sends when it is turned on.
        overview.viewModel.sellPrivatelyEnabled.send(Unit)
        // Each of the five idles advances the main looper's clock by 100 ms, so delayed work
        // started by the signal can run.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val sheet = overview.childFragmentManager.findFragmentByTag("confirmListingCreation")
        // The failure message prints whatever was found, so a failing run shows either the wrong
        // fragment or null.
        assertTrue(sheet.toString(), sheet is SellPrivatelyBottomsheetFragment && sheet.view != null)
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.fragment_draft_bottomsheet_recycler_view)!!
        // The adapter's list stays empty until the sheet submits its components; takeIf turns an
        // empty list into null, so waitFor keeps polling.
        val items = flow.waitFor { (list.adapter as view.decor.ComponentAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("TITLE", "MESSAGE", "EMAIL", "SAVE", "CANCEL"), items.map { it.id })

        // Save (the field holds the draft's known buyer) makes the stand-in's draft private for that buyer.
        (items.single { it.id == "SAVE" } as app.ui.component.BigButtonComponent).onClick!!()
        // Comparing against true keeps the wait going while isPrivate is false or absent.
        flow.waitFor { flow.draft!!["isPrivate"].takeIf { it == true } }
        assertEquals("friend@example.com", flow.draft!!["knownBuyerEmail"])
    }

    @Test
    fun aDraftMadePrivateFromTheOverviewsSwitchPublishesAsAPrivateListingForItsBuyer() {
        // A ready seller's public draft (seed-sell.json's dr-2): the overview's switch shows Off.
        val flow = SellFlowFixture("user-3")
        val overview = flow.openOverview()
        // The switch exists only once listItems holds SELL_PRIVATELY and that row is bound, so
        // this lookup is polled too.
        assertEquals(ToggleableState.Off, flow.waitFor { sellPrivatelySwitch(overview) }.config[SemanticsProperties.ToggleableState])

        // Turned on, it opens the sheet: the buyer's e-mail typed and saved makes the stand-in's draft private for them.
        sellPrivatelySwitch(overview)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = flow.waitFor { overview.childFragmentManager.findFragmentByTag("confirmListingCreation")?.view }
        val list = sheet.findViewById<RecyclerView>(R.id.fragment_draft_bottomsheet_recycler_view)!!
        val items = flow.waitFor { (list.adapter as view.decor.ComponentAdapter).currentList.takeIf { it.isNotEmpty() } }
        val emailRow = items.indexOfFirst { it.id == "EMAIL" }
        val field = flow.waitFor {
            // On every poll, once the sheet's window has a width, it is drawn into an offscreen
            // bitmap before the row's semantics are searched.
            sheet.rootView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            // The EMAIL row may have no view holder yet; orEmpty turns that into an empty search,
            // which waitFor retries.
            list.findViewHolderForAdapterPosition(emailRow)?.itemView?.let(::composeRoots).orEmpty()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { it.config.contains(SemanticsActions.SetText) }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("friend@example.com"))
        (items.single { it.id == "SAVE" } as app.ui.component.BigButtonComponent).onClick!!()
        flow.waitFor { flow.draft!!["isPrivate"].takeIf { it == true } }

        // The overview shows the private draft with its switch On, and Create listing publishes a private listing for that buyer.
        flow.waitFor { sellPrivatelySwitch(overview)?.takeIf { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
        (flow.waitFor { overview.viewModel.buttonStates.value as? DorsaVelOverviewViewModel.ViewState.CreateListing }).onClick()
        flow.waitFor { flow.page() as? ListingPublishedFragment }
        // The draft's listing field holds a reference, and store.ref resolves it to the published
        // listing's fields.
        val listing = flow.server.store.ref(flow.server.store.get("Draft", "dr-2")!!["listing"])!!
        assertEquals(listOf(true, "friend@example.com"), listOf(listing["isPrivate"], listing["knownBuyerEmail"]))
    }

    /** The overview's sell-privately switch, once its row is drawn. */
    private fun sellPrivatelySwitch(overview: DorsaVelOverviewFragment): SemanticsNode? {
        // This returns null, so the caller polls again, while the list has no SELL_PRIVATELY row.
        // Scrolling to the row first lets the RecyclerView bind it even when it lies outside the
        // visible range.
        val row = overview.viewModel.listItems.value.orEmpty().indexOfFirst { it.id == "SELL_PRIVATELY" }.takeIf { it >= 0 } ?: return null
        overview.viewBinding.recyclerView.scrollToPosition(row)
        val view = overview.viewBinding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView ?: return null
        return composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) }
    }

    /**
     * Returns every Compose root at or under view, nested ones included, in depth-first order.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the node and all its descendants, each parent listed before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
