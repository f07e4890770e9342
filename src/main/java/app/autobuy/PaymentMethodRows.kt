package app.autobuy

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.autobuy.payment.showOptions
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption
import app.payment.setup.SavedPaymentMethod
import theme.SolarTheme
import ui.button.BigButton
import ui.button.ButtonProps

/**
 * One radio row of the payment-method step: the option's title, with its description below when
 * it has one. A tap anywhere on the row selects it.
 */
@Composable
fun PaymentMethodOption(
    option: AutoBuyPaymentMethodOption,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = isSelected, onClick = null)
        Column(Modifier.padding(start = 8.dp)) {
            Text(option.title, style = SolarTheme.typography.body)
            option.description?.let {
                Text(it, style = SolarTheme.typography.caption.copy(color = SolarTheme.colors.textSecondary))
            }
        }
    }
}

/**
 * The saved card row: the card with its change action once one is saved (a tap on the card opens
 * it), otherwise a button that adds one. The change action shows a spinner while a card is being
 * added.
 */
@Composable
fun SavedPaymentMethodItem(
    savedPaymentMethod: SavedPaymentMethod?,
    isAddingPaymentMethod: Boolean,
    onAddPaymentMethod: () -> Unit,
    onOpenSavedPaymentMethod: () -> Unit,
    onChangePaymentMethod: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.autobuy_payment_info_section_header), Modifier.padding(horizontal = 16.dp), style = SolarTheme.typography.body)
        if (savedPaymentMethod == null) {
            BigButton(
                Modifier.padding(horizontal = 16.dp),
                ButtonProps(text = stringResource(R.string.autoBuy_paymentOption_title), onClick = onAddPaymentMethod),
            )
        } else {
            showOptions(
                Modifier.padding(horizontal = 16.dp).clickable(onClick = onOpenSavedPaymentMethod),
                savedPaymentMethod,
                onChangePaymentMethod,
                null,
                isAddingPaymentMethod,
                false,
            )
        }
    }
}

/**
 * The step's footer: the selected configuration's service-fee note and the confirm button, which
 * names the number of tickets. Hidden until there is something to confirm.
 */
@Composable
fun AutoBuyConfirmFooter(
    setup: CheckoutStep.Step2,
    context: Context,
    selectedType: AutoBuyPaymentMethod,
    showFooter: Boolean,
    onLinkClicked: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    if (!showFooter) return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            setup.selectedConfiguration.serviceFeeInformation,
            style = SolarTheme.typography.caption.copy(color = SolarTheme.colors.textSecondary),
        )
        BigButton(
            Modifier.padding(top = 16.dp),
            ButtonProps(
                text = context.resources.getQuantityString(R.plurals.autobuy_success_cta, setup.amount, setup.amount),
                onClick = onConfirm,
            ),
        )
    }
}
