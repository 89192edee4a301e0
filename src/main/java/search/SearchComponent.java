/*
 * Handles calls to the search component by opening one of two search pages. The first call sets up
 * the DBFlow database that holds search history, guarded by a flag on the SearchRemote singleton.
 * The topic page is opened and the call is answered at once. The map page receives the call id so
 * it can send the result itself later.
 */
package search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import component_search.module.mapSearch.MapSearchActivity;
import component_search.module.topicSearch.TopicSearchActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder;

import search.db.HistoryEntities;
import search.remote.SearchRemote;

public class SearchComponent implements IComponent {

    @Override
    public String getName() {
        return "component.search";
    }

    @Override
    public boolean onCall(CC componentRequest) {
        Context context = componentRequest.getContext();
        String action = componentRequest.getActionName();

        SearchRemote searchRemote = SearchRemote.INSTANCE;
        // The flag lives on a process-wide enum constant, so setup runs on the first call only.
        if (!searchRemote.initialized) {
            searchRemote.initialized = true;
            // Using the application context keeps the database config from holding on to a calling
            // activity.
            Context applicationContext = context.getApplicationContext();
            FlowConfig.Builder configBuilder = new FlowConfig.Builder(applicationContext);
            configBuilder.addDatabaseHolder(GeneratedDatabaseHolder.class);

            DatabaseConfig.Builder databaseBuilder = new DatabaseConfig.Builder(HistoryEntities.class);
            databaseBuilder.databaseName("SearchHistoryDataBase");
            DatabaseConfig databaseConfig = databaseBuilder.build();
            configBuilder.addDatabaseConfig(databaseConfig);

            FlowManager.init(configBuilder.build());
        }

        Intent intent = new Intent();
        // Non-activity contexts need a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        boolean handle = false;
        // This branch starts the topic search page and answers the call at once, as done.
        if ("action_go_topic_search_page".equals(action)) {
            intent.setClass(context, TopicSearchActivity.class);
            context.startActivity(intent);
            CC.sendCCResult(componentRequest.getCallId(), CCResult.success());
        }
        if ("action_go_map_search_page".equals(action)) {
            intent.setClass(context, MapSearchActivity.class);
            intent.putExtra("extra_cc_call_id", componentRequest.getCallId());
            context.startActivity(intent);
            // Returning true tells CC the result will be sent later, by the map page using the
            // passed call id.
            handle = true;
        }
        return handle;
    }

}
