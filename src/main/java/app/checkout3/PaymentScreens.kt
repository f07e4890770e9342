/*
 * Provides the composables of the payment method sheet. PaymentMethodSheet puts a close bar over a
 * NavHost that starts at "select", where PaymentNavGraph shows PaymentMethodList. Picking a
 * different method there either navigates to PaymentMethodFieldsRoute or reports the method at
 * once with null fields. PaymentMethodFieldsRoute keeps entered values and validation errors in
 * state maps and passes them, with onSubmit, to PaymentMethodSelection.
 */
package app.checkout3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.t0_2
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.design.listitem.ListItem
import app.design.listitem.ListItemModel
import app.design.text.TextTone
import app.design.text.TextValue
import app.dialog.CloseAppBar
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

@Composable
fun PaymentMethodFieldsRoute(
    fields: ArrayList<CheckoutState.PaymentField>,
    onSubmit: (Map<ID, String>) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both maps are remembered without keys, so entries survive recomposition and are not cleared
    // when fields changes.
    val validationErrors = remember { mutableStateMapOf<ID, String>() }
    val fieldValues = remember { mutableStateMapOf<ID, String>() }
    // Keyed on fields, so prefillFields runs on first composition and again whenever a different
    // fields list arrives, each time receiving the same two maps.
    LaunchedEffect(fields) {
        prefillFields(fields, fieldValues, validationErrors)
    }
    Scaffold(topBar = {
        PaymentMethodHeader(onDismiss)
    }, content = {
        PaymentMethodSelection(fieldValues, validationErrors, fields, onSubmit)
    })
}

@Composable
fun PaymentMethodSheet(
    list: List<CheckoutState.PaymentMethod2>,
    method: CheckoutState.PaymentMethod2?,
    onPaymentMethodChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit,
    onDismiss: () -> Unit,
) {
    val navController = rememberNavController()
    Scaffold(topBar = {
        CloseAppBar(
            title = stringResource(R.string.payment_method_sheet_title),
            onCloseClick = onDismiss
        )
    }, content = { paddings ->
        val modifier = Modifier.fillMaxSize()
        val navGraph = remember(list, method, navController, onPaymentMethodChanged, onDismiss, paddings) {
            // Remembered with every constructor input as a key, so a new graph builder is made
            // only when one of them changes, such as new scaffold paddings.
            PaymentNavGraph(list, method, navController, onPaymentMethodChanged, onDismiss, paddings)
        }
        NavHost(navController, "select", modifier, builder = navGraph)
    })
}

@Composable
fun PaymentMethodList(
    list: List<CheckoutState.PaymentMethod2>,
    method: CheckoutState.PaymentMethod2?,
    onPaymentMethodSelected: (CheckoutState.PaymentMethod2) -> Unit,
    onDismiss: () -> Unit,
    paddings: PaddingValues,
) {
    val modifier = Modifier.fillMaxSize()
    LazyColumn(modifier = modifier, contentPadding = paddings) {
        // A row counts as selected when its id equals the current method's id; when method is
        // null, no row is selected.
        items(list) { paymentMethod ->
            val selected = paymentMethod.id == method?.id
            val name = paymentMethod.name
            val label = TextValue.Plain(t0_2.d(name), tone = TextTone.Unspecified)
            val model = ListItemModel(
                title = name,
                isSelected = selected,
                control = ListItemModel.Control.Radio,
                label = label,
            )
            ListItem(model = model, onCheckedChange = { _ ->
                // Tapping the method that is already selected only closes the sheet.
                if (selected) {
                    onDismiss()
                } else {
                    // Only a method other than the current one reaches the selection callback.
                    onPaymentMethodSelected(paymentMethod)
                }
            })
        }
    }
}
