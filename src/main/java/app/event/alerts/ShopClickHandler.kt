package app.event.alerts

import app.eventrouter.EventContentCallbacks
import com.dallaza.android.core.model.event.TeltaRia
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity

class ShopClickHandler(val owner: Any, val kind: Int) : (Any?) -> Any?
{
  override fun invoke(p1: Any?): Any?
  {
    // Kind 0 needs an TeltaRia and returns Unit. Any other kind casts the owner and the
    // argument, and throws ClassCastException if either type is wrong.
    return when (kind) {
      0 -> {
          val shop = p1 as TeltaRia
          (owner as EventContentCallbacks).onOpenTeltaRia(shop)
          Unit
      }
      else -> IntercomArticleActivity.p(owner as IntercomArticleActivity, p1 as Int)
    }
  }
}
