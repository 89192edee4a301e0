package app.bus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.bus.db.AppDatabase;
import app.bus.init.DatabaseInitializer;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.NearbyStationActivity;
import e.e.b.a.a.ComponentHandler;
import e.e.b.a.a.ComponentRequest;
import e.w.a.a.a.a_2;
import e.w.a.a.a.n;

/**
 * Component entry point registered under the name returned by getName; the caller routes requests
 * here by that name and the action string.
 */
public class BusComponent implements ComponentHandler {

    @Override
    public boolean handle(ComponentRequest request) {
        String action = request.action;
        Context context = request.getContext();
        DatabaseInitializer initializer = DatabaseInitializer.INSTANCE;
        // Database setup runs only while the initializer reports it has not been initialized, so
        // repeated requests skip it.
        if (!initializer.initialized) {
            initializer.init(context.getApplicationContext());
            // register AppDatabase with the database framework on first use
            Context applicationContext = context.getApplicationContext();
            // The config builder holds the application context rather than the request context, so
            // a short-lived Activity is not kept alive by the database setup.
            e.w.a.a.a.d_2.a_2 configBuilder = new e.w.a.a.a.d_2.a_2(applicationContext);
            a_2.a_3 databaseBuilder = new a_2.a_3(AppDatabase.class);
            databaseBuilder.e = "AppDatabase";
            a_2 databaseConfig = new a_2(databaseBuilder);
            // Configs are stored keyed by their own field a, so a second config with the same key
            // replaces the first.
            configBuilder.c.put(databaseConfig.a, databaseConfig);
            n.a(new e.w.a.a.a.d_2(configBuilder));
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
