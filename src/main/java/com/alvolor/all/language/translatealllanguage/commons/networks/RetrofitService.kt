/*
 * Declares one suspend POST call whose URL is given on each call and whose body is an
 * AITranslateReq sent as JSON; it returns the raw Response.
 */
package com.alvolor.all.language.translatealllanguage.commons.networks

import com.alvolor.all.language.translatealllanguage.datas.models.AITranslateReq
import com.alvolor.all.language.translatealllanguage.datas.models.ResBodyData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

public interface RetrofitService {
    @POST
    public suspend fun postTranslation(
        @Url u: String,
        @Body body: AITranslateReq
    ): Response<ResBodyData>
}
