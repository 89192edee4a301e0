/*
 * Empty class that declares no members, tables or settings.
 */
package app.bus.db;

public class AppDatabase {

}
