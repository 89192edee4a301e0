// Part of the small DBFlow 4 replacement (see FlowManager). DBFlow's annotation processor generates this holder;
// here it reads the tables the project lists in META-INF/dbflow/tables, one "<database class> <ModelAdapter class>" a line.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        Map<String, DatabaseDefinition> databases = new HashMap<>();
        ClassLoader loader = GeneratedDatabaseHolder.class.getClassLoader();
        try {
            // Every copy of the list on the class path is read. With none, no table is registered,
            // and a table listed twice keeps the database of its last line.
            for (URL url : Collections.list(loader.getResources("META-INF/dbflow/tables"))) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        String[] names = line.trim().split("\\s+");
                        // Blank lines and one-name lines are skipped, and further names are
                        // ignored.
                        if (names.length < 2) {
                            continue;
                        }
                        Class<?> database = Class.forName(names[0], true, loader);
                        DatabaseDefinition definition = databases.computeIfAbsent(names[0], name -> new DatabaseDefinition(database));
                        Constructor<?> constructor = Class.forName(names[1], true, loader).getDeclaredConstructor(DatabaseDefinition.class);
                        constructor.setAccessible(true);
                        ModelAdapter<?> adapter = (ModelAdapter<?>) constructor.newInstance(definition);
                        definition.addModelAdapter(adapter);
                        tables.put(adapter.getModelClass(), definition);
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
