package app.feed2;

/**
 * Marker interface with no members.
 */
public interface FeedSource {
}
