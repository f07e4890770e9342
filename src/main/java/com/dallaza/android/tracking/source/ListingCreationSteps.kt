package com.dallaza.android.tracking.source

import com.dallaza.android.core.model.sell.Draft
import util.GlobalIdCodec.fromGlobalId

/**
 * A sell-flow step was shown for the draft: reported as [ListingCreationEvents.sellNextStepClicked]
 * with the draft's fields, the step's name as its value.
 */
fun ListingCreationEvents.trackStep(draft: Draft, step: ListingCreation.Step) {
    sellNextStepClicked(
        draft,
        step,
        step.name,
        fromGlobalId(draft.id),
        draft.event?.id?.let { fromGlobalId(it) },
        draft.event?.title,
        draft.eventType?.id?.let { fromGlobalId(it) },
        draft.eventType?.title,
        draft.event?.category?.name,
        draft.event?.countryName,
        draft.originalTicketPrice?.let { original ->
            draft.sellingPrice?.let { it.amountCents.compareTo(original.amountCents) > 0 }
        },
        draft.isSellable,
        draft.eventIsTransferOnly,
        draft.event?.imageTicketsAllowed,
        draft.originalTicketPriceSource?.name,
    )
}

/**
 * Importing the draft's tickets failed: reported as [ListingCreationEvents.sellFileUploadFailed],
 * fileType the trigger, the import method's label as the delivery method.
 */
fun ListingCreationEvents.trackError(
    trigger: String,
    draft: Draft,
    errors: List<String>,
    source: ListingCreation.ImportMethod,
) {
    sellFileUploadFailed(
        null,
        trigger,
        draft,
        fromGlobalId(draft.id),
        errors,
        draft.eventIsTransferOnly,
        draft.event?.imageTicketsAllowed,
        null,
        source.label,
    )
}
