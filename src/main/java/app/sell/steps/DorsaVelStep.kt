package app.sell.steps

/**
 * The sell flow's steps, in the order a seller meets them. Each step's NextStepProducer (see
 * Coordinator) decides which step follows it.
 */
enum class DorsaVelStep {
    EventSelection,
    EventTypeSelection,
    TicketIssuanceMethod,
    UploadTickets,
    ForwardEmail,
    TalriTroForwardEmail,
    TicketTransferScreenshotUpload,
    TransferFirstInstructions,
    Tickets,
    AdditionalInfo,
    OriginalPrice,
    SellingPrice,
    TransferInstructions,
    Overview,
}
