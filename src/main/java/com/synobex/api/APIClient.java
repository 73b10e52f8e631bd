/*
 * Static entry point to the inspection HTTP service, built on one shared Retrofit instance. The
 * instance is created lazily with 3-minute OkHttp timeouts and body-level logging, and every
 * logged line passes through redact. Most methods create an APIInterface proxy, enqueue the call,
 * and deliver the result to the caller's Callback. saveInspections and saveFiles run synchronously
 * and throw IOException, so callers must keep them off the Android main thread. setBaseAPI
 * replaces the shared instance, so every later call goes to the new base.
 */
package com.synobex.api;

import android.util.Log;

import com.synobex.model.api.DataLog;
import com.synobex.model.api.Presence;
import com.synobex.model.api.SMResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static final String BASE_URL_INTERNET = "https://inspection.example/";
    public static final String BASE_API_INTERNET = BASE_URL_INTERNET+"httpservices/";
    public static final String BASE_URL = "https://10.28.0.159/";
    public static final String BASE_API = BASE_URL+"httpservices/";
    /**
     * Only recorded for getActivebase. Requests use whatever base the Retrofit instance was built
     * with, which starts as BASE_API.
     */
    private static String activebase = BASE_URL;

    /**
     * Null until getClient or setBaseAPI first builds it, and shared by every request method.
     */
    private static Retrofit retrofit = null;

    // Hides credentials and auth tokens before a line is logged
    private static String redact(String message) {
        // Case-insensitive, it masks the value after password= or idauth= up to the next & or
        // whitespace. Example: "user=a&password=secret&x=1" becomes "user=a&password=***&x=1".
        return message.replaceAll("(?i)(password|idauth)=[^&\\s]*", "$1=***");
    }

    public static Retrofit getClient() {
        if (retrofit==null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Lines are written at error level under the tag "OkHttp".
                    Log.e("OkHttp", redact(message));
                }
            });

            // BODY logs headers and full request and response bodies, including query strings,
            // which is why messages go through redact.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .addInterceptor(logging).build();

            // Retrofit needs a base URL that ends in "/", and BASE_API keeps the trailing slash
            // from BASE_URL.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_API)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Rebuilds the client every time, with no null check, so the new base applies to all later
     * calls. baseApi must end in "/", and baseUrl is only stored.
     */
    public static void setBaseAPI(String baseApi, String baseUrl) {
        activebase = baseUrl;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("OkHttp", redact(message));
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(logging).build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseApi)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static String getActivebase() { return activebase; }

    public static void ping(Callback<SMResponse> response) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SMResponse> call = apiInterface.ping();
        call.enqueue(response);
    }

    public static void getMasterdata(int version, String idAuth, Callback<DataLog[]> response) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<DataLog[]> call = apiInterface.getMasterdata(version, idAuth);
        call.enqueue(response);
    }

    public static void getSchedule(String idAuth, Callback<DataLog[]> response) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<DataLog[]> call = apiInterface.getSchedule(idAuth);
        call.enqueue(response);
    }

    /**
     * The version is sent as the lastdbversion query parameter.
     */
    public static void getUpdatedata(int version, String idAuth, Callback<SMResponse> response) {// GET LAST VERSION OF API OR DATABASE
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SMResponse> call = apiInterface.getUpdatedata(version, idAuth);
        call.enqueue(response);
    }

    public static void auth(String username, String password, Callback<SMResponse> response) {// LOGIN OR AUTH
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SMResponse> call = apiInterface.auth(username, password);
        call.enqueue(response);
    }

    /**
     * Runs on the calling thread and returns the raw Response, so the caller checks the status
     * code and body itself.
     */
    public static Response<SMResponse> saveInspections(String rawString, String rawStringInspeksiDetails,
                                                    String rawStringInspeksiInternals, String rawStringInspeksiInternalDetails, String rawStringChangeRequests,
                                                    String userId, String idAuth, String apVersion, int dbVersion)// BULK DATA SENT FOR INSPECTION
            throws IOException
    {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // Always true for requests sent from this client.
        boolean isMobile = true;
        Call<SMResponse> call = apiInterface.saveInspections(rawString, rawStringInspeksiDetails,
                rawStringInspeksiInternals, rawStringInspeksiInternalDetails, rawStringChangeRequests,
                userId, idAuth, apVersion, dbVersion, isMobile);
        return call.execute();
    }

    public static Response<ResponseBody> saveFiles(List<File> elements) throws IOException
    {
        List<MultipartBody.Part> multipartParts = new ArrayList<>();

        // Files that do not exist are skipped without notice. If none exist, the request is still
        // sent with no parts.
        for (File file: elements) {

            if(file.exists()) {
                RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file goes under the same form field "PHOTO[]", with its own name as the
                // upload filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("PHOTO[]", file.getName(), mFile);
                multipartParts.add(part);}

        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<ResponseBody> call = apiInterface.saveFiles(multipartParts);

        return call.execute();

    }

    public static void savePresence(HashMap<String,String> params, Callback<ResponseBody> response)
    {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<ResponseBody> call = apiInterface.savePresence(params);
        call.enqueue(response);
    }

    /**
     * Builds the same multipart body as saveFiles and sends it to the same savefiles endpoint, but
     * asynchronously.
     */
    public static void savePresencePhoto(List<File> elements, final Callback<ResponseBody> response)
    {
        List<MultipartBody.Part> multipartParts = new ArrayList<>();

        for (File file: elements) {

            if(file.exists()) {
                RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("PHOTO[]", file.getName(), mFile);
                multipartParts.add(part);}

        }

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ResponseBody> call = apiInterface.saveFiles(multipartParts);
        call.enqueue(response);
    }

    public static void getPresence(String IDGroundPatrol, final Callback<ArrayList<Presence>> response) {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ArrayList<Presence>> call = apiInterface.getPresence(IDGroundPatrol);
        call.enqueue(response);
    }
}
