package app.topic.net;

/**
 * Empty interface with no members.
 */
public interface EmptyMarker {
}
