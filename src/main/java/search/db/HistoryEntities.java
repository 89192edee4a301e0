package search.db;

/**
 * Holds the database definition used to register the search history database.
 */
public class HistoryEntities {

    /**
     * Empty marker class; the database setup reads its annotations, not members.
     */
    public static class HistoryEntity extends e.w.a.a.e.b.a_2 {

    }
}
