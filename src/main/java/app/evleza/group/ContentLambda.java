package app.evleza.group;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

/** Content lambda. */
public final class ContentLambda implements Function2 {

  public final Function0 onClose;
  public final Function1 content;
  /**
   * Despite its name, this holds the view model, passed third to EltaRioGroupScreen.
   */
  public final EltaRioGroupViewModel flags;

  public ContentLambda(Function0 onClose, Function1 content, EltaRioGroupViewModel flags, int changedFlags) {
    this.onClose = onClose;
    this.content = content;
    this.flags = flags;
  }

  /**
   * The incoming mask is ignored. EltaRioGroupScreen always receives updateChangedFlags(1).
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    ((Integer) object2).intValue();
    int changed = ComposerUtils.updateChangedFlags(1);
    EltaRioGroupScreenKt.EltaRioGroupScreen(onClose, content, flags, composer, changed);
    return Unit.INSTANCE;
  }

}
