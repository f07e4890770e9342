/*
 * Extends FollowRequestsViewModel with a companion check and a MutableClassDescriptor default
 * type.
 */
package app.events.support;

public interface ClassLikeDescriptor extends FollowRequestsViewModel {
    boolean isCompanion();

    MutableClassDescriptor getDefaultType();
}
