/*
 * Class used as the database key in the search-history DatabaseConfig.
 */
package search.db;

public class HistoryEntities {

    public static class HistoryEntity extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

    }
}
