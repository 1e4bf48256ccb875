/*
 * Declares a Retrofit endpoint that returns a list of quiz question items. The trailing
 * Continuation parameter lets Kotlin call it as a suspend function.
 */
package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.AllQuestionsItem;
import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface QuizApi {

    /**
     * The token and the apikey both go in as request headers.
     */
    @GET("api28736/random-questions")
    Object getQuizQuestions(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        Continuation<? super List<AllQuestionsItem>> continuation);
}
