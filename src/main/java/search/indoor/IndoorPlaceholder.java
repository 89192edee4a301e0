package search.indoor;

/**
 * Empty class with no fields or methods, passed as the item argument of
 * IndoorCallback.onIndoorItem.
 */
public class IndoorPlaceholder {
}
