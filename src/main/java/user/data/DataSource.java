/*
 * Empty interface, implemented by DataRepository, that declares no methods.
 */
package user.data;

public interface DataSource {
}
