/*
 * Adds nothing to FollowRequestsViewModel.
 */
package app.events.support;

public interface SimpleDescriptor extends FollowRequestsViewModel {
}
