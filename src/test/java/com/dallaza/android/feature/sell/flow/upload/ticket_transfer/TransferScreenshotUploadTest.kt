package com.dallaza.android.feature.sell.flow.upload.ticket_transfer

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.upload2.HiltUploadFragment
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.click
import com.dallaza.android.feature.sell.flow.clickable
import com.dallaza.android.feature.sell.flow.composeRoots
import com.dallaza.android.feature.sell.flow.nodes
import com.dallaza.android.feature.sell.flow.text
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import com.dallaza.android.feature.sell.flow.upload.generic.forward_email.ForwardEmailFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A ticket-transfer draft's delivery row opens the transfer screenshot upload, whose picked screenshot goes to the draft;
 * an e-mail issued draft's tickets row opens the forward-email page.
 */
@RunWith(RobolectricTestRunner::class)
class TransferScreenshotUploadTest {
    @Test
    fun theDeliveryRowOpensTheScreenshotUploadWhosePickedScreenshotTheDraftShows() {
        val flow = SellFlowFixture("user-3")
        flow.server.store.get("Draft", "dr-2")!!["ticketIssuanceMethod"] = "TICKET_TRANSFER"
        flow.tapOverviewRow("TICKET_TRANSFER", "Delivery")

        val page = flow.waitFor { (flow.page() as? HiltUploadFragment)?.takeIf { it.view != null } }
        click(flow.waitFor { clickable(page.requireView())["Select screenshot"] })
        // The activity's document picker opens; the seller picks a screenshot.
        val picker = flow.waitFor { shadowOf(flow.activity).nextStartedActivityForResult }
        File(flow.context.cacheDir, "transfer.png").writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))
        Robolectric.setupContentProvider(Screenshots::class.java, "screenshots.test")
        shadowOf(flow.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://screenshots.test/transfer.png")))

        // Uploaded to the draft on the stand-in (one ticket a screenshot), the coordinator's next step opens: the draft's tickets.
        flow.waitFor { (flow.page() as? DraftTicketsFragment)?.view }
        assertTrue(flow.graph.dorsaVelModelProvider.get().currentDraft!!.files.any { it.name == "transfer.png" && it.ticketCount == 1 })
    }

    @Test
    fun anEmailDraftsTicketsRowWithoutTicketsOpensTheForwardEmailPageWithTheDraftsAddress() {
        val flow = SellFlowFixture("user-3")
        flow.server.store.get("Draft", "dr-2")!!["ticketIssuanceMethod"] = "EMAIL"
        flow.server.store.all("DraftFile").removeIf { it["draft"] == "@Draft:dr-2" }
        flow.tapOverviewRow("TICKETS", "Tickets")

        // The forward-email page shows the address the stand-in gives the draft.
        val page = flow.waitFor { (flow.page() as? ForwardEmailFragment)?.view }
        flow.waitFor { composeRoots(page).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap(::text).takeIf { "tickets+dr-2@market.example" in it } }
    }

    @Test
    fun anEmailDraftsTicketsRowWithTicketsOpensTheForwardEmailPageNotTheEventSearch() {
        val flow = SellFlowFixture("user-3")
        flow.server.store.get("Draft", "dr-2")!!["ticketIssuanceMethod"] = "EMAIL"
        flow.tapOverviewRow("TICKETS", "Tickets")

        // The draft has an event and the seed's tickets: the row goes on to the forward-email page.
        flow.waitFor { (flow.page() as? ForwardEmailFragment)?.view }
    }

    /** The picked screenshot as a document provider serves it: its display name and bytes. */
    class Screenshots : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

}
