/*
 * Casts every DialogEvent to DialogResult, and throws for any other event type.
 */
package app.autobuy.payment

import app.dialog.DialogEvent
import app.dialog.DialogResult

class ResultMapper : (DialogEvent) -> DialogResult {

        override fun invoke(event: DialogEvent): DialogResult {
            return event as DialogResult
        }
    }
