/*
 * Marker interface with no methods; DatabaseInitializer implements it.
 */
package app.bus.api;

public interface BusSource {
}
