package app.feed2;

/**
 * Marker interface with no members: activities that implement it get no swipe-back.
 */
public interface FeedSource {
}
