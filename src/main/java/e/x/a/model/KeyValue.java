/*
 * Holds one string key and value, set at construction and writable afterwards.
 */
package e.x.a.model;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
