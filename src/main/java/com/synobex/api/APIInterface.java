/*
 * Declares the service endpoints as Retrofit calls, each path resolved against the base URL of the
 * Retrofit instance that creates the proxy. Reads and login use GET with query parameters.
 * Presence and bulk inspections are sent as form-encoded POSTs, and files as a multipart POST.
 * Each method only describes a request; APIClient decides whether it runs synchronously or through
 * a callback.
 */
package com.synobex.api;

import com.synobex.model.api.DataLog;
import com.synobex.model.api.Presence;
import com.synobex.model.api.SMResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("ping")
    Call<SMResponse> ping();

    @GET("getmasterdata")
    Call<DataLog[]> getMasterdata(@Query("idunit") int idUnit, @Query("idauth") String idAuth);

    @GET("getsch")
    Call<DataLog[]> getSchedule(@Query("idauth") String idAuth);

    @GET("getupdatedata")
    Call<SMResponse> getUpdatedata(@Query("lastdbversion") int version, @Query("idauth") String idAuth);

    /**
     * Credentials travel as query parameters, so they show up in logged URLs unless redact masks
     * them.
     */
    @GET("auth")
    Call<SMResponse> auth(@Query("username") String username, @Query("password") String password);

    @Multipart
    @POST("savefiles")
    Call<ResponseBody> saveFiles(@Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST("savepresence")
    Call<ResponseBody> savePresence(@FieldMap HashMap<String,String> presence);

    @Headers({"Content-Type: application/json"})
    @GET("getpresence")
    Call<ArrayList<Presence>> getPresence(@Query("idgroundpatrol") String idGroundPatrol);

    /**
     * Each argument becomes one form field under its upper-case name. The int and the boolean are
     * sent as their string forms, for example "true".
     */
    @FormUrlEncoded
    @POST("saveinspections")
    Call<SMResponse> saveInspections(@Field("INSPECTIONS") String inspeksiString,
                                     @Field("INSPECTIONDETAILS") String inspeksiDetailString,
                                     @Field("INSPECTIONINTERNALS") String inspeksiInternalString,
                                     @Field("INSPECTIONINTERNALDETAILS") String inspeksiInternalDetailString,
                                     @Field("CHANGEREQUESTS") String changeRequestString,
                                     @Field("IDUSER") String userId,
                                     @Field("IDAUTH") String idAuth,
                                     @Field("APVERSION") String appVersion,
                                     @Field("DBVERSION") int databaseVersion,
                                     @Field("ISMOBILE") boolean isMobileApp);

}
