/*
 * Declares the app's Retrofit HTTP endpoints as nested interfaces inside an otherwise empty holder
 * class, so that Retrofit can generate implementations. Every method returns an RxJava Flowable
 * that emits the response. User holds one photo upload, authorised by a header. Chat covers status
 * lookup, file upload, sending, updating and fetching messages, and listing subscriptions; most of
 * its methods send a HashMap of query parameters.
 */
package ru.garmevo.kinodating.data.api.v1

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Flowable

class RetrofitRequests {

    interface User {
        @Multipart
        @POST("images/upload/")
        fun uploadPhoto(@Header("Authorization") access: String, @Part photo: MultipartBody.Part): Flowable<ResponseBody>

    }

    interface Chat {
        @GET("status/{clientId}")
        @Headers("Provides: application/json")
        fun getCustomerStatus(@Path("clientId") id: String, @Query("access_token") token: String): Flowable<String>

        @Headers("Produces: application/json", "Consumes: multipart/form-data")
        @POST("files")
        @Multipart
        fun uploadFile(@Header("x-amz-meta-filename") header: String, @QueryMap args: HashMap<String, Any>, @Part file: MultipartBody.Part): Flowable<ResponseBody>

        @Headers("Consumes: application/json", "Content-type: application/json;charset=utf-8")
        @POST("messages")
        fun sendMessage(@QueryMap args: HashMap<String, Any>, @Body body: RequestBody): Flowable<ResponseBody>

        /**
         * This PUT sends no body: the socket id goes in a header and all other data goes as query
         * parameters.
         */
        @Headers("Consumes: application/json", "Content-type: application/json;charset=utf-8")
        @PUT("messages")
        fun updateMessage(@Header("X-Socket-Id") header: String, @QueryMap args: HashMap<String, Any>): Flowable<ResponseBody>

        @GET("messages")
        @Headers("Provides: application/json", "Accept: application/json;charset=UTF-8")
        fun getChannelMessages(@QueryMap args: HashMap<String, Any>): Flowable<ResponseBody>

        @GET("subscriptions")
        fun getChats(@QueryMap  args: HashMap<String, Any>): Flowable<ResponseBody>
    }
}
