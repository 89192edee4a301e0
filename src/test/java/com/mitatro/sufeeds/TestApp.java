package com.mitatro.sufeeds;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

import app.util.PropertyFactory;
import server.Accounts;
import server.ReplacementServer;

/**
 * Shared by the tests: the replacement server, and waiting for answers that arrive from other threads.
 */
public final class TestApp {

    public static ReplacementServer server() {
        try {
            return ReplacementServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the supplier gives a value that is not null or false. */
    public static <T> T await(Supplier<T> value) {
        // This gives at most 400 rounds 25 ms apart, about 10 seconds plus the time the looper
        // takes, before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Boolean.FALSE counts as "not yet", so a boolean condition can be awaited. Any other
            // non-null value is returned as it is.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, not swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Logs the account in on the server and stores the session as a log-in on the page does. */
    public static void logIn(String account) {
        Accounts.User user = server().accounts.users.get(account);
        // The same token is set on the server's user and stored encrypted under the token alias,
        // so both sides agree.
        user.token = "token-" + account;
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_account", account)
                .putString("user_token", PropertyFactory.encrypt(user.token, "token_key_alias", context)).commit();
    }

    public static Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns. Each started activity is handed
        // out once, and the value stays null until one is started.
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
