/*
 * Package-private Retrofit callback for calls that return a Gson JsonObject. It implements both
 * the failure and response hooks and logs nothing.
 */
package com.sysara.basedevgoogle.commons.gsm;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GSMUtil$2 implements Callback<JsonObject> {
    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        throw null;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        throw null;
    }
}
