/*
 * Builds one shared Retrofit instance when the enum initialises: an OkHttp client with timeouts
 * and request logging, a base URL taken from a system property, Gson for bodies and RxJava2 call
 * adapters. Callers such as the user centre presenter create API interfaces from the public
 * retrofit field.
 */
package app.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum ApiClient {
    /**
     * As an enum constant, INSTANCE runs the constructor once, on first access.
     */
    INSTANCE;
    public Retrofit retrofit;

    ApiClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC level logs only request lines and response codes, not the bodies with passwords and tokens.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient();
        // newBuilder starts from the plain client's defaults; build replaces client with the
        // configured one.
        OkHttpClient.Builder okBuilder = client.newBuilder();
        okBuilder.readTimeout(15L, TimeUnit.SECONDS);
        okBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        okBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        okBuilder.addInterceptor(interceptor);
        client = okBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("app.backend.url", "https://api.example/backend/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
