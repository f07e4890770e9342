/*
 * Supplies fixed composable item lambdas for a lazy list on a privacy settings screen. They cover
 * titled sections that read string resources, a labeled drop-down field shown in a loading state,
 * and several 16 dp spacers. Each lambda has LazyItemScope as its receiver, so it can be passed
 * directly as an item's content. None of them takes parameters or reads outside state, so the same
 * content appears wherever one is used.
 */
package privacysettings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.ui.spacer.SpacerComposable

object PrivacyComposables {
  /**
   * Passes both a subtitle and a header to titledSection, unlike the other section lambdas here,
   * which pass only a subtitle.
   */
  val TitleLambda: @Composable LazyItemScope.() -> Unit = {
    titledSection(
      subtitle = stringResource(2132019310),
      header = stringResource(2132019320),
    )
  }

  /**
   * Shows a drop-down whose value is a fixed string and whose state is always
   * ValidationState.Loading.
   */
  val ToggleLambda: @Composable LazyItemScope.() -> Unit = {
    val noOpAction = remember {
      { _: Any? -> }
    }
    FormFieldLabeled(
      modifier = Modifier.padding(horizontal = 16.dp),
      labelText = stringResource(2132019313),
      field = InputField.DropDownField(
        value = stringResource(2132019312),
        onShowDropDownOptions = noOpAction,
      ),
      state = ValidationState.Loading,
    )
  }

  /**
   * Every spacer lambda in this object draws the same 16 dp spacer. They differ only in name, so a
   * change to one does not carry over to the others.
   */
  val SpacerLambdaB: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val SpacerLambdaK: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val SpacerLambdaD: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val SpacerLambdaH: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val SpacerLambdaL: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val SpacerLambdaA: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  /**
   * Gives titledSection only a subtitle, with no header argument.
   */
  val DescriptionLambda: @Composable LazyItemScope.() -> Unit = {
    titledSection(
      subtitle = stringResource(2132019297),
    )
  }

  val SpacerLambdaJ: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }
  val HeaderLambda: @Composable LazyItemScope.() -> Unit = {
    titledSection(
      subtitle = stringResource(2132019306),
    )
  }

  val SpacerLambdaI: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(
        16.dp,
      ),
    )
  }

}
