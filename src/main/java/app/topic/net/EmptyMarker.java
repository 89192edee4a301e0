package app.topic.net;

/**
 * Marker interface for the topic data source.
 */
public interface EmptyMarker {
}
