package talriTro;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one TalriTroTicketList call so invoke can repeat it with the same
 * modifier, label, options, flags and callbacks.
 */
public final class TextFieldLambda implements Function2 {
   public final Modifier $modifier;
   public final String $label;
   public final List $options;
   public final boolean $isSelectEnabled;
   public final boolean $isEnterInCustomValueAllowed;
   public final Function0 $onSubmit;
   public final Function0 $onOpen;
   public final Function1 $onSelect;
   public final Function1 $onTextChanged;
   public final Function1 $onError;
   public final Function0 $trailingIcon;

   /**
    * The options list is kept as given, so later changes to that list show up in later invoke
    * calls.
    */
   public TextFieldLambda(Modifier modifier, String label, List options, boolean isSelectEnabled, boolean isEnterInCustomValueAllowed, Function0 onSubmit, Function0 onOpen, Function1 onSelect, Function1 onTextChanged, Function1 onError, Function0 trailingIcon, int changed) {
      this.$modifier = modifier;
      this.$label = label;
      this.$options = options;
      this.$isSelectEnabled = isSelectEnabled;
      this.$isEnterInCustomValueAllowed = isEnterInCustomValueAllowed;
      this.$onSubmit = onSubmit;
      this.$onOpen = onOpen;
      this.$onSelect = onSelect;
      this.$onTextChanged = onTextChanged;
      this.$onError = onError;
      this.$trailingIcon = trailingIcon;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Argument order must match TalriTroTicketList exactly. Several callbacks share a type,
      // so a swap still compiles. Flags are always 1 (the eleventh argument's flags word 0).
      TalriTroTicketsKt.TalriTroTicketList(this.$modifier, this.$label, this.$options, this.$isSelectEnabled, this.$isEnterInCustomValueAllowed, this.$onSubmit, this.$onOpen, this.$onSelect, this.$onTextChanged, this.$onError, this.$trailingIcon, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
