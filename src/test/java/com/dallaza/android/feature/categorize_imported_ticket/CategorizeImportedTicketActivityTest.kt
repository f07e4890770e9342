package com.dallaza.android.feature.categorize_imported_ticket

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dallaza.android.core.model.id.ID
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CategorizeImportedTicketActivityTest {
    @Test
    fun theRecategorizeFlowFindsTheEventAndOffersItsTypes() {
        StandInServer.start()
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The tickets screen starts it with the ticket's id (app.ticket.CategorizeImportedTicketAction): the seed's tk-1.
        val intent = Intent(RuntimeEnvironment.getApplication(), CategorizeImportedTicketActivity::class.java)
            .putExtra("TICKET_ID", ID(Base64.getEncoder().encodeToString("Ticket:tk-1".toByteArray())))
        val activity = Robolectric.buildActivity(CategorizeImportedTicketActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        fun root() = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        fun waitFor(text: String) = repeat(100) { if (text !in texts(root())) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

        // The search sheet finds the stand-in's event by a word of its name.
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        editable(root())!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nova"))
        waitFor("Nova Lines Live")
        clickable(root(), "Nova Lines Live")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Picked, the event's types come from the stand-in (et-3, "Standing").
        waitFor("Standing")
        assertTrue(texts(root()).toString(), "Standing" in texts(root()))
        assertFalse(activity.isFinishing)
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
}
