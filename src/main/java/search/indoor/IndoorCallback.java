/*
 * Callbacks for an indoor index change, an indoor item and an indoor state change, each with an
 * int argument.
 */
package search.indoor;

public interface IndoorCallback {
    void onIndoorIndexChanged(int value);

    void onIndoorItem(IndoorPlaceholder indoorPlaceholder, int value);

    void onIndoorStateChanged(int value);
}
