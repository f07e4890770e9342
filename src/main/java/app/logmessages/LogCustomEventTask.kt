/*
 * Validates a purchase and, if it passes, turns it into a custom event for dispatch. Checks run in
 * a fixed order: name, the serverConfigStorage.d() set, currency, quantity, then properties size.
 * The first failure logs and returns, so the later checks never run. A valid purchase gets a
 * normalized name and currency and is wrapped by j_2.a. It is sent on only when
 * componentContainer.m().a accepts the result.
 */
package app.logmessages

import bo.app.f4_2
import bo.app.j_2
import models.EventMetadata
import util.AndroidLogger
import util.CurrencyCodeBlankLog
import util.CustomEventValidator
import util.EventNameBlankLog
import util.QuantityTooHighLog
import util.QuantityTooLowLog
import util.StringUtils
import java.math.BigDecimal
import java.util.Locale

internal class LogCustomEventTask(
  private val eventName: String?,
  private val currencyCode: String?,
  private val price: BigDecimal,
  private val quantity: Int,
  private val brazeManager: BaseComponent,
  private val properties: EventMetadata?
) : () -> Unit {

  override fun invoke() {
    val logger = AndroidLogger
    val validator = CustomEventValidator
    val serverConfigStorage = brazeManager.componentContainer.e()

    if (eventName == null || eventName.isBlank()) {
      // Each rejection logs two messages: the specific reason under the validator, then
      // InvalidPurchaseLog under the manager.
      logger.log(validator, 5, message = EventNameBlankLog)
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    }

    // The raw, unnormalized name is matched here.
    if (serverConfigStorage.d().contains(eventName)) {
      logger.log(validator, 5, message = ConfigStorage(eventName, 1))
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    }

    if (currencyCode == null || currencyCode.isBlank()) {
      logger.log(validator, 5, message = CurrencyCodeBlankLog)
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    }

    // Trimming and uppercasing in the US locale turns " usd " into "USD" before the lookup, but
    // the rejection log shows the raw input.
    val normalizedCurrency = currencyCode.trim().uppercase(Locale.US)
    if (!CustomEventValidator.currencyCodes.contains(normalizedCurrency)) {
      logger.log(validator, 5, message = StringValueLog(currencyCode, 1))
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    }

    // Quantity must lie in 1..100: 0 and -3 fail here, 101 fails the next test, and 1 and 100
    // pass.
    if (quantity <= 0) {
      logger.log(validator, 5, message = QuantityTooLowLog(quantity))
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    } else if (quantity > 100) {
      logger.log(validator, 5, message = QuantityTooHighLog(quantity))
      logger.log(brazeManager, 5, message = InvalidPurchaseLog)
      return
    }

    // properties payload is limited to 51200 bytes of UTF-8
    properties?.jsonObject
      ?.toString()
      ?.let { propertyStr ->
        if (StringUtils.getUTF8ByteLength(propertyStr) > 51200L) {
          // Null properties or a null JSON object skip this check. An oversize payload logs only
          // this message, and the return exits invoke, not just the lambda.
          logger.log(brazeManager, 5, message = InvalidCustomEventPropertiesLog)
          return
        }
      }

    val normalizedEventName = validator.normalizeEventName(eventName)
    val triggerContext = j_2.a(
      normalizedEventName,
      normalizedCurrency,
      price,
      quantity,
      properties
    )

    // A null trigger context ends the task with no log. Otherwise the Boolean from m().a decides
    // whether the event is sent.
    val shouldDispatchEvent = triggerContext?.let {
      brazeManager.componentContainer.m().a(it)
    } ?: return

    if (shouldDispatchEvent) {
      // The event reuses the normalized name and the same trigger context.
      val event = f4_2(
        normalizedEventName,
        properties,
        triggerContext
      )
      brazeManager.componentContainer.l().a(event)
    }
  }
}
