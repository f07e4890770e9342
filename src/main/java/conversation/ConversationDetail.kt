package conversation

import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * A case (conversation) with its messages, as ConversationRepository.getConversation maps it.
 * Event, event type, purchase date and range come from the case's first ticket; [quantity] counts
 * all its tickets.
 */
data class ConversationDetail(
    val id: ID,
    val identifier: String,
    val eventName: String,
    val eventDateInfo: Event.EventDateInfo,
    val eventTypeName: String,
    val eventTypeDateInfo: Event.EventDateInfo,
    val location: String,
    val sellerUser: ConversationUser,
    val buyerUser: ConversationUser,
    val ticketPrice: Money,
    val buyerPaidPrice: Money,
    val sellerReceivedPrice: Money,
    val createdAt: OffsetDateTime?,
    val quantity: Int,
    val status: ConversationStatus,
    val isSelfService: Boolean,
    val reminderCanBeSentAt: OffsetDateTime?,
    val caseCanBeSetOnHold: Boolean,
    val messages: List<ConversationMessage>,
    val assignedRange: DateRange?,
    val isTalriTro: Boolean,
    val type: ConversationType?,
    val caseCanBeClosed: Boolean = false,
    val sellerCanBeReported: Boolean = false,
    val assistanceCanBeRequestedAt: OffsetDateTime = OffsetDateTime.MIN,
)
