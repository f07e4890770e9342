/*
 * A marker interface with no members; the activity's generated component is cast to it during
 * injection.
 */
package userreport;

public interface GeneratedComponent {
}
