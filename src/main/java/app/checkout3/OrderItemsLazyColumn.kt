/*
 * Emits one selectable row per payment method into a lazy list. The class itself is the
 * LazyListScope block, so the list calls invoke with its scope. Tapping anywhere on a row reports
 * that method through onChange. The radio state and the visibility of the fields both come only
 * from the paymentMethod passed in, so a row changes only when a new instance is built with the
 * new selection. Only the selected row also shows its input fields, and their callbacks lead back
 * to the same onChange and onAction.
 */
package app.checkout3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.orders.CheckoutState

internal class OrderItemsLazyColumn(
    private val items: List<CheckoutState.PaymentMethod>,
    private val paymentMethod: CheckoutState.PaymentMethod,
    private val onAction: () -> Unit,
    private val onChange: (CheckoutState.PaymentMethod) -> Unit,
) : LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Keys are the methods' raw ids, so they must be unique within items, because a lazy list
        // rejects duplicate keys. The method object itself serves as the content type.
        scope.items(
            count = items.size,
            key = { index ->
                items[index].id.raw
            },
            contentType = { index ->
                items[index]
            },
            itemContent = { index ->
                val item = items[index]

                var modifier: Modifier = Modifier.fillMaxWidth()
                modifier = modifier.clickable(
                    onClick = { onChange(item) },
                )
                modifier = modifier.wrapContentHeight(Alignment.CenterVertically)
                modifier = modifier.padding(12.dp)

                Row(
                    modifier = modifier,
                ) {
                    // The radio has no click handler of its own, so taps fall through to the row's
                    // clickable. It shows as selected when the item equals paymentMethod.
                    Box(
                        content = {
                            RadioButton(
                                selected = item == paymentMethod,
                                colors = RadioButtonDefaults.colors(
                                    unselectedColor = colorResource(R.color.colorOther4),
                                ),
                                onClick = null,
                            )
                        },
                    )

                    VerticalSpacer(height = PrimitivesForm)
                    HorizontalSpacer(width = SpacingTight)

                    // The title is always shown; the description and fields below it are optional.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Text(
                                text = item.titleTranslation,
                                color = colorResource(R.color.colorOther3),
                                style = MaterialTheme.typography.subtitle1,
                            )

                            item.descriptionTranslation?.let { descriptionTranslation ->
                                VerticalSpacer(height = SpacingTight)

                                // When descriptionTranslation is null, neither this text nor the
                                // spacer above it is drawn.
                                Text(
                                    text = descriptionTranslation,
                                    color = colorResource(R.color.colorOther1),
                                    style = MaterialTheme.typography.body2,
                                )
                            }

                            if (paymentMethod === item) {
                                // Fields appear only when paymentMethod is this very instance.
                                // That identity check is stricter than the equality test used for
                                // the radio.
                                val fields = paymentMethod.fields
                                // A selected method with null fields shows nothing beyond its
                                // title and description.
                                if (fields != null) {
                                    // The callback ignores whatever the field list reports and
                                    // sends this row's method again, while onAction passes through
                                    // unchanged.
                                    PaymentMethodRowItem(
                                        items = fields,
                                        onChange = {
                                            onChange(item)
                                        },
                                        onAction = onAction,
                                    )
                                }
                            }
                        },
                    )
                }
            },
        )
    }
}
