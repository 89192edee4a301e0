/*
 * Holds one string key and value, set at construction and writable afterwards.
 */
package e.x.a.model;

public class ValuePair {
    public String key;
    public String value;

    public ValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
