package quaraTec;

/**
 * The fragment component's injector for the share-e-mail sheet (ShareEmailBottomsheetFragment): its Hilt base casts the component to it; nothing
 * is injected (its view model comes from the activity's view-model map).
 */
public interface ShareEmailBottomsheetFragment_GeneratedInjector {
}
