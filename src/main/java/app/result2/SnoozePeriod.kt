package app.result2

/**
 * How long a case is put on hold: ConversationRepository.setCaseOnHold sends each as the schema's
 * CaseOnHoldTimePeriods value of the same name.
 */
enum class SnoozePeriod {
    ONE_WEEK,
    TWO_WEEKS,
    ONE_MONTH,
}
