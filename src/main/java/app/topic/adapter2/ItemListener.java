package app.topic.adapter2;

/**
 * Empty interface with no members.
 */
public interface ItemListener {
}
