/*
 * Lets the generated component inject dependencies into a SendMessageFragment instance.
 */
package app.conversations.reply;

import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment;

public interface SendMessageFragmentInjector {
  void injectSendMessageFragment(SendMessageFragment sendMessageFragment);
}
