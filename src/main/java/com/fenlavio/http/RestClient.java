/*
 * Builds the Retrofit service on first use and keeps it for the life of the process, so the host
 * setting is read only once. Form posts and multipart posts go to the same "api" path, and the
 * four GET calls fetch JSON files whose text the callers parse themselves.
 */
package com.fenlavio.http;

import com.fenlavio.AppContext;
import com.fenlavio.R;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server's address is the setting R.string.api_host; every answer comes back as its raw text.
 */
public class RestClient {

    private static Service service;

    public static Service getService() {
        if (service == null) {
            // AppContext must have finished onCreate, because the base URL comes from its
            // resources. Retrofit rejects a base URL that does not end with a slash.
            service = new Retrofit.Builder()
                    .baseUrl(AppContext.getInstance().getString(R.string.api_host))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    public interface Service {

        @FormUrlEncoded
        @POST("api")
        Observable<String> post(@FieldMap Map<String, Object> body);

        /**
         * This post is not form-encoded, so the caller builds the whole multipart body.
         */
        @POST("api")
        Observable<String> post(@Body MultipartBody body);

        @GET("data/province.json")
        Observable<String> getProvince();

        @GET("data/city.json")
        Observable<String> getCity();

        @GET("data/country.json")
        Observable<String> getCountry();

        @GET("data/version.json")
        Observable<String> getVersion();
    }
}
