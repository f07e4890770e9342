// Stand-in for androidx.compose.ui:ui-tooling-preview (not served by the registry): the @Preview
// annotation that marks a composable for the IDE's preview pane. It has no effect at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
