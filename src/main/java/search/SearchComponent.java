package search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import component_search.module.mapSearch.MapSearchActivity;
import component_search.module.topicSearch.TopicSearchActivity;

import e.e.b.a.a.b_2;
import e.e.b.a.a.m_2;
import e.w.a.a.a.d_2;
import e.w.a.a.a.n;
import e.w.a.a.a.q;

import search.db.HistoryEntities;
import search.remote.SearchRemote;

/**
 * Handles component calls named "component.search"; the first call also sets up the search history
 * database.
 */
public class SearchComponent implements m_2 {

    @Override
    public String getName() {
        return "component.search";
    }

    @Override
    public boolean a(b_2 componentRequest) {
        Context context = componentRequest.c();
        String action = componentRequest.o;

        SearchRemote searchRemote = SearchRemote.INSTANCE;
        // One-time setup guarded by the shared singleton flag, so later calls skip registration.
        if (!searchRemote.initialized) {
            searchRemote.initialized = true;
            // The application context is used so the setup does not hold on to an activity.
            Context applicationContext = context.getApplicationContext();
            d_2.a_2 b = new d_2.a_2(applicationContext);
            b.b.add(q.class);

            e.w.a.a.a.a_2.a_3 databaseBuilder = new e.w.a.a.a.a_2.a_3(HistoryEntities.class);
            databaseBuilder.e = "SearchHistoryDataBase";
            e.w.a.a.a.a_2 databaseDefinition = new e.w.a.a.a.a_2(databaseBuilder);
            b.c.put(databaseDefinition.a, databaseDefinition);

            n.a(new d_2(b));
        }

        Intent intent = new Intent();
        // Starting an activity from a non-activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        boolean handle = false;
        // This branch starts the topic search page but still reports the call as not handled.
        if ("action_go_topic_search_page".equals(action)) {
            intent.setClass(context, TopicSearchActivity.class);
            context.startActivity(intent);
        }
        if ("action_go_map_search_page".equals(action)) {
            intent.setClass(context, MapSearchActivity.class);
            // Passes the caller's call id so the map search page can answer that call.
            intent.putExtra("extra_cc_call_id", componentRequest.x);
            context.startActivity(intent);
            handle = true;
        }
        return handle;
    }

}
