/*
 * Marker type for the feed source that declares no methods, so callers cast it to
 * FeedRepositoryImpl.
 */
package app.feed;

public interface FeedRepository {
}
