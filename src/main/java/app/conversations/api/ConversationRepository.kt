/*
 * Wraps the case operations of the api in suspend functions that return Result or FetchResult
 * values instead of throwing. Each method builds an Apollo query or mutation from its arguments
 * and sends it through queryOrThrow or mutationOrThrow. It then inspects the response inside run,
 * where a failed request and a failed read of the response both come back as failures. A mutation
 * succeeds only when its payload has no reported error, and the first error message becomes the
 * failure. The two queries map generated response types into ConversationDetail and
 * ConversationSummary, and since the class holds nothing but the api, calls may come in any order.
 */
package app.conversations.api

import apollo.CloseConversationMutation
import apollo.GetConversationQuery
import apollo.GetConversationsQuery
import apollo.MarkConversationAsReadMutation
import apollo.MarkConversationAsSolvedMutation
import apollo.ReportSellerMutation
import apollo.RequestCaseAssistanceMutation
import apollo.SendCaseMessageMutation
import apollo.SetCaseOnHoldMutation
import apollo.StartCaseMutation
import app.event.mapper.MoneyMapper
import app.event.mapper.toPageInfo
import app.eventtickets.InboxPage
import app.graphql.CaseOnHoldTimePeriods as BlockMapValue
import app.graphql.CaseFilterInput
import app.graphql.CaseMessageAttachmentInput
import app.graphql.CaseOnHoldInput
import app.graphql.CaseReadInput
import app.graphql.CaseRequestAssistanceInput
import app.graphql.CaseSolvedInput
import app.graphql.CaseStatus
import app.graphql.CloseCaseInput
import app.graphql.CreateMessageInput
import app.graphql.ReportSellerCaseInput
import app.graphql.UserRoleType as ScreenOffValue
import app.graphql.StartCaseInput
import app.result2.FetchResult
import app.result2.SnoozePeriod
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.DallaZaApi.DallaZaDataNotPresentError
import conversation.ConversationAttachment
import conversation.ConversationDetail
import conversation.ConversationMessage
import conversation.ConversationStatus
import conversation.ConversationSummary
import conversation.ConversationType
import conversation.ConversationUser
import java.util.regex.Pattern

/**
 * Holds only the injected api and keeps no cache, so every call is a fresh round trip to the
 * server.
 */
class ConversationRepository(
    private val api: DallaZaApi,
) {

    /**
     * Closes a case: an empty errors list means success, otherwise the first error's message is
     * wrapped in a plain Exception and any further errors are dropped.
     */
    suspend fun closeConversation(id: ID): Result<Unit> {
        // The return inside each catch leaves the whole function, so run below only ever receives
        // a response that arrived without throwing; the same two-stage shape repeats in every
        // method of this class.
        return try {
            api.mutationOrThrow(CloseConversationMutation(CloseCaseInput(id)))
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                data.closeCase.errors.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                return Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Returns a case (aka conversation)
     *
     * @param id The case id
     */
    suspend fun getConversation(id: ID): Result<ConversationDetail> {
        // Any exception from the request, the cast or the mapping ends as Result.failure.
        return try {
            api.queryOrThrow(GetConversationQuery(id))
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                // A null node, or a node that is not a case, yields DataNotPresentError.
                val conversation = (data as GetConversationQuery.Data).node?.onCase
                    ?: throw DallaZaApi.DallaZaDataNotPresentError()
                val tickets = conversation.tickets
                // Event, event type, purchase time and date range all come from the first ticket,
                // so a case with an empty ticket list fails with "No tickets"; quantity counts
                // every ticket, e.g. three tickets give quantity 3.
                val ticket = tickets.firstOrNull() ?: throw Exception("No tickets")
                // Prices go through MoneyMapper.toMoney; type is the first ConversationType entry
                // whose value equals the talriTroAction string, or null when the action is missing
                // or matches no entry.
                ConversationDetail(
                    id = id,
                    identifier = conversation.hash,
                    eventName = ticket.event.name,
                    eventDateInfo = ticket
                        .event
                        .eventDateInfo
                        .let {
                            Event.EventDateInfo(
                                startDate = it.startDate,
                                endDate = it.endDate,
                                isStartTimeUnknown = it.isStartTimeUnknown,
                            )
                        },
                    eventTypeName = ticket.eventType.title,
                    eventTypeDateInfo = ticket
                        .eventType
                        .let {
                            // The event type supplies no start-time flag, so isStartTimeUnknown is
                            // fixed to false here, unlike the event's own date info above.
                            Event.EventDateInfo(
                                startDate = it.startDate,
                                endDate = it.endDate,
                                isStartTimeUnknown = false,
                            )
                        },
                    location = ticket
                        .event
                        .location
                        ?.location
                        ?.name.orEmpty(),
                    sellerUser = conversation.seller.let {
                        ConversationUser(
                            name = it.name,
                            avatar = it.avatarUrl,
                            isViewer = it.isViewer,
                        )
                    },
                    buyerUser = conversation.buyer.let {
                        ConversationUser(
                            name = it.name,
                            avatar = it.avatarUrl,
                            isViewer = it.isViewer,
                        )
                    },
                    ticketPrice = conversation.price.money.let { MoneyMapper.toMoney(it) },
                    buyerPaidPrice = conversation.priceBuyerPaid.money.let { MoneyMapper.toMoney(it) },
                    sellerReceivedPrice = conversation.priceSellerReceived.money.let { MoneyMapper.toMoney(it) },
                    createdAt = ticket.boughtAt,
                    quantity = tickets.size,
                    status = when (conversation.status) {
                        // Only these five server statuses have their own model value; any other
                        // CaseStatus value falls to Unknown.
                        CaseStatus.ASSISTANCE_NEEDED -> ConversationStatus.AssistanceNeeded
                        CaseStatus.SOLUTION_FOUND -> ConversationStatus.SolutionFound
                        CaseStatus.SOLUTION_FOUND_BY_SELLER -> ConversationStatus.SolutionFoundBySeller
                        CaseStatus.STARTED -> ConversationStatus.Started
                        CaseStatus.CLOSED -> ConversationStatus.Closed
                        else -> ConversationStatus.Unknown
                    },
                    isSelfService = conversation.isSelfService,
                    reminderCanBeSentAt = conversation.reminderCanBeSentAt,
                    caseCanBeSetOnHold = conversation.canBeSetOnHold,
                    messages = conversation.messages.mapNotNull { message ->
                        message.onAutomatedMessage?.let {
                            // Each message is tried as automated, then support, then user message;
                            // one that matches none gives null and is dropped by mapNotNull, so
                            // the list can be shorter than the server's. Automated messages get a
                            // fixed sender name and no avatar.
                            ConversationMessage(
                                id = it.id,
                                name = "Acme",
                                avatar = null,
                                role = ConversationMessage.MessageRole.Automated,
                                createdAt = it.createdAt,
                                message = if (conversation.isRelatedToTalriTroTickets) {
                                    // For cases related to TalriTro tickets, every "step" followed
                                    // by digits and a colon is removed, e.g. "step1:Open the app"
                                    // becomes "Open the app"; the pattern is compiled again for
                                    // each automated message.
                                    Pattern.compile("step\\d+:").matcher(it.text).replaceAll("")
                                } else {
                                    it.text
                                },
                            )
                        } ?: message.onSupportMessage?.let {
                            // Support messages keep their own name and avatar; a null attachments
                            // list becomes an empty list, and a null entry still yields an
                            // attachment with null name and url and an empty type.
                            ConversationMessage(
                                id = it.id,
                                name = it.name,
                                avatar = it.avatar,
                                role = ConversationMessage.MessageRole.Support,
                                createdAt = it.createdAt,
                                message = it.text,
                                attachments = it.attachments?.map { attachment ->
                                    ConversationAttachment(
                                        name = attachment?.name,
                                        url = attachment?.url,
                                        type = attachment?.type.orEmpty(),
                                    )
                                }.orEmpty(),
                            )
                        } ?: message.onUserMessage?.let {
                            ConversationMessage(
                                id = it.id,
                                name = it.user.name,
                                avatar = it.user.avatarUrl,
                                isViewer = it.user.isViewer,
                                role = if (it.role == ScreenOffValue.BUYER) {
                                    // Only the BUYER role maps to Buyer; every other
                                    // ScreenOffValue, not just a seller role, is shown as Seller.
                                    ConversationMessage.MessageRole.Buyer
                                } else {
                                    ConversationMessage.MessageRole.Seller
                                },
                                createdAt = it.createdAt,
                                message = it.text,
                                attachments = it.attachments?.map { attachment ->
                                    ConversationAttachment(
                                        name = attachment?.name,
                                        url = attachment?.url,
                                        type = attachment?.type.orEmpty(),
                                    )
                                }.orEmpty(),
                            )
                        }
                    },
                    assignedRange = ticket.dateRange?.let {
                        // assignedRange stays null when the first ticket has no date range.
                        DateRange(
                            startDate = it.startDate,
                            endDate = it.endDate,
                        )
                    },
                    isTalriTro = conversation.isRelatedToTalriTroTickets,
                    type = conversation.talriTroAction?.action?.let { type ->
                        ConversationType.entries.firstOrNull { it.value == type }
                    },
                    caseCanBeClosed = conversation.caseCanBeClosed,
                    sellerCanBeReported = conversation.canReportSeller,
                    assistanceCanBeRequestedAt = conversation.assistanceCanBeRequestedAt,
                ).run { Result.success(this) }
            } catch (e: Exception) {
                // Any exception thrown while building the detail ends here as a failure.
                return Result.failure(e)
            }
        }
    }

    /**
     * Returns a list of cases (aka conversations) paginated
     *
     * @param open Whether to fetch open or closed cases
     * @param first The number of cases to fetch
     * @param after The cursor to fetch cases after
     */
    suspend fun getConversations(
        open: Boolean,
        first: Int,
        after: String?,
    ): Result<InboxPage<ConversationSummary>> {
        // after is sent only when non-null, so null asks for the first page; the status filter is
        // always sent, OPEN when open is true and CLOSED otherwise.
        return try {
            api.queryOrThrow(
                GetConversationsQuery(
                    first = first,
                    after = Optional.presentIfNotNull(after),
                    filter = Optional.presentIfNotNull(
                        CaseFilterInput(
                            status = Optional.presentIfNotNull(
                                if (open) CaseStatus.OPEN else CaseStatus.CLOSED
                            )
                        )
                    ),
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                (data as GetConversationsQuery.Data).viewer?.let {
                    // A null viewer ends as DataNotPresentError; edges keep server order, and each
                    // summary is named after the other participant of the case.
                    val edges = it.conversations
                        .edges
                        .map {
                            // A missing location or city gives empty strings rather than nulls.
                            ConversationSummary(
                                id = it.node.id,
                                name = it.node.otherUser.name,
                                eventName = it.node.event.name,
                                eventDateInfo = it.node.event.eventDateInfo.let {
                                    Event.EventDateInfo(
                                        startDate = it.startDate,
                                        endDate = it.endDate,
                                        isStartTimeUnknown = it.isStartTimeUnknown,
                                    )
                                },
                                city = it.node.event.location?.city?.name.orEmpty(),
                                location = it.node.event.location?.name.orEmpty(),
                                isTalriTro = it.node.isRelatedToTalriTroTickets,
                            )
                        }
                    val pageInfo = it.conversations.pageInfo.pageInfo.toPageInfo()
                    Result.success(InboxPage(edges, pageInfo, -1))
                } ?: Result.failure(DallaZaDataNotPresentError())
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Marks a case (aka conversation) as read
     *
     * @param id The case id
     */
    suspend fun markConversationAsRead(id: ID): Result<Unit> {
         // A null markCaseAsRead payload gives DataNotPresentError; a null or empty errors list
         // counts as success.
         return try {
            api.mutationOrThrow(
                MarkConversationAsReadMutation(
                    CaseReadInput(id)
                )
            )
        } catch (e: Exception) {
             return Result.failure(e)
        }.run {
            try {
                val mutation = data.markCaseAsRead
                    ?: return Result.failure(DallaZaDataNotPresentError())
                mutation.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Marks a conversation as solved.
     *
     * @param id The case id
     * @param message The message to send
     */
    suspend fun markConversationAsSolved(
        id: ID,
        message: String,
    ): Result<Unit> {
        // The message travels together with the case id in one CaseSolvedInput; the response is
        // judged the same way as in markConversationAsRead.
        return try {
            api.mutationOrThrow(
                MarkConversationAsSolvedMutation(
                    CaseSolvedInput(id, message)
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                val mutation = data.markCaseSolved
                    ?: return Result.failure(DallaZaDataNotPresentError())
                mutation.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Reports a seller for conversation (aka case)
     *
     * @param id The case id
     */
    suspend fun reportSeller(id: ID): Result<Unit> {
        // The reportSellerCase payload is read without a null check, while its errors list may be
        // null, which counts as success just like an empty one.
        return try {
            api.mutationOrThrow(
                ReportSellerMutation(
                    ReportSellerCaseInput(caseId = id)
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                data.reportSellerCase.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Requests case assistance
     *
     * @param id The case id
     */
    suspend fun requestCaseAssistance(id: ID): Result<Unit> {
        // The case id goes in the input's conversationId field; a null payload gives
        // DataNotPresentError and the first error, if any, becomes the failure.
        return try {
            api.mutationOrThrow(
                RequestCaseAssistanceMutation(
                    CaseRequestAssistanceInput(conversationId = id)
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                val mutation = data.requestCaseAssistance
                    ?: return Result.failure(DallaZaDataNotPresentError())
                mutation.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Sends a message to a case
     *
     * @param id The case id
     * @param message The message to send
     * @param attachments The attachments to send
     */
    suspend fun sendCaseMessage(
        id: ID,
        message: String?,
        attachments: List<ConversationAttachment>,
    ): FetchResult {
        // Returns FetchResult instead of Result: Failure on every error path and Empty on success,
        // so callers handle a different type than with the other methods. A null message is sent
        // as an empty string.
        return try {
            api.mutationOrThrow(
                SendCaseMessageMutation(
                    CreateMessageInput(
                        caseId = id,
                        message = message.orEmpty(),
                        attachments = Optional.presentIfNotNull(
                            attachments.map {
                                // The attachments list is always sent, even when empty, because
                                // the mapped list is never null; a missing name becomes "file" and
                                // a missing url an empty string, while type passes through
                                // unchanged.
                                CaseMessageAttachmentInput(
                                    name = it.name ?: "file",
                                    url = it.url.orEmpty(),
                                    type = it.type,
                                )
                            }
                        )
                    )
                )
            )
        } catch (e: Exception) {
            return FetchResult.Failure(e)
        }.run {
            try {
                // A null createCaseMessage payload gives DataNotPresentError, and the first
                // reported error is wrapped in a plain Exception.
                val mutation = data.createCaseMessage
                    ?: return FetchResult.Failure(DallaZaDataNotPresentError())
                mutation.errors?.firstOrNull()?.let {
                    return FetchResult.Failure(Exception(it.message))
                }
                return FetchResult.Empty
            } catch (e: Exception) {
                return FetchResult.Failure(e)
            }
        }
    }

    /**
     * Sets a case on hold for a given period of time
     *
     * @param id The case id
     * @param duration The period to put the case on hold for
     */
    suspend fun setCaseOnHold(
        id: ID,
        duration: SnoozePeriod,
    ): Result<Unit> {
        return try {
            api.mutationOrThrow(
                SetCaseOnHoldMutation(
                    CaseOnHoldInput(
                        caseId = id,
                        caseOnHoldUntil = when (duration) {
                            // The when has no else branch, so a new SnoozePeriod entry stops
                            // compilation until it is mapped here to a BlockMapValue.
                            SnoozePeriod.ONE_WEEK -> BlockMapValue.ONE_WEEK
                            SnoozePeriod.TWO_WEEKS -> BlockMapValue.TWO_WEEKS
                            SnoozePeriod.ONE_MONTH -> BlockMapValue.ONE_MONTH
                        }
                    )
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                // The setCaseOnHold payload is read directly; a null or empty errors list means
                // success.
                data.setCaseOnHold.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                return Result.success(Unit)
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }

    /**
     * Starts a case
     *
     * @param id The incident notification id
     * @param email The email address
     */
    suspend fun startCase(id: ID, email: String): Result<ID> {
        // The id is sent as listingId and the email as hash of StartCaseInput; on success the new
        // case's id is returned.
        return try {
            api.mutationOrThrow(
                StartCaseMutation(
                    StartCaseInput(
                        hash = email,
                        listingId = id,
                    )
                )
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }.run {
            try {
                // A returned case wins even if errors are also present; errors are consulted only
                // when there is no case, and a payload with neither gives DataNotPresentError.
                data.startCase?.case?.let {
                    return Result.success(it.id)
                }
                data.startCase?.errors?.firstOrNull()?.let {
                    return Result.failure(Exception(it.message))
                }
                return Result.failure(DallaZaDataNotPresentError())
            } catch (e: Exception) {
                return Result.failure(e)
            }
        }
    }
}
