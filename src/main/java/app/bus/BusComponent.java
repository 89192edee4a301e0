package app.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.bus.db.AppDatabase;
import app.bus.api.DatabaseInitializer;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.NearbyStationActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Component entry point registered under the name returned by getName; the caller routes requests
 * here by that name and the action string.
 */
public class BusComponent implements IComponent {

    @Override
    public boolean onCall(CC request) {
        String action = request.getActionName();
        Context context = request.getContext();
        DatabaseInitializer repository = DatabaseInitializer.INSTANCE;
        // Database setup runs only while the repository reports it has not been initialized, so
        // repeated requests skip it.
        if (!repository.initialized) {
            repository.initLocation(context.getApplicationContext());
            // register AppDatabase with the database framework on first use
            Context applicationContext = context.getApplicationContext();
            // The config builder holds the application context rather than the request context, so
            // a short-lived Activity is not kept alive by the database setup.
            FlowConfig.Builder configBuilder = new FlowConfig.Builder(applicationContext);
            DatabaseConfig.Builder databaseBuilder = new DatabaseConfig.Builder(AppDatabase.class);
            databaseBuilder.databaseName("AppDatabase");
            DatabaseConfig databaseConfig = databaseBuilder.build();
            // Configs are stored keyed by their database class, so a second config for the same
            // database replaces the first.
            configBuilder.addDatabaseConfig(databaseConfig);
            FlowManager.init(configBuilder.build());
        }

        Intent intent = new Intent();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Only "action_go_bus" launches a screen; any other action does nothing beyond the
        // one-time database setup. A null action throws here.
        if(action.equals("action_go_bus")){
            intent.setClass(context, NearbyStationActivity.class);
            context.startActivity(intent);
        }

        // Returns false for every action, including the one that was handled.
        return false;
    }

    @Override
    public String getName() {
        return "component.bus";
    }
}
