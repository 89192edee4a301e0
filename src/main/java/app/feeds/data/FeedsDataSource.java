package app.feeds.data;

/**
 * Marker interface for feeds data sources.
 */
public interface FeedsDataSource {

}
