/*
 * Interface that AccountRepository implements; it declares no methods.
 */
package app.login.network;

public interface AccountDataSource {
}
