/*
 * Builds the network stack in layers: interceptors feed OkHttp clients, the clients back an Apollo
 * GraphQL client and Retrofit instances, and those back the API implementations the repositories
 * use. On a request through provideOkHttpClient, the header interceptor runs first as an
 * application interceptor, then Stetho as a network interceptor, and then the call goes out. Every
 * client connects within 15 s and writes within 10 s; reads get 10 s everywhere except in the
 * basic client.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.CustomTypeAdapter
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Rebuilds the request unchanged and forwards it, so it adds no headers. Because it is an
     * object, one instance serves every client.
     */
    private object PassthroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newBuilder = request.newBuilder()
            return chain.proceed(newBuilder.build())
        }
    }

    private class AuthInterceptor(
        private val tokenRepository: TokenRepository
    ) : Interceptor {
        /**
         * Reads the token on every request, so a changed token applies without rebuilding the
         * client. With an empty token the request goes out with no Authorization header; with
         * token abc it carries "Authorization: Token abc". Because addHeader appends, an
         * Authorization header already on the request stays alongside the new one.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val origin = chain.request()
            val token = tokenRepository.getToken()
            val builder = origin.newBuilder()
            if (token.isNotEmpty()) {
                builder.addHeader("Authorization", "Token $token")
            }
            return chain.proceed(builder.build())
        }
    }

    @Provides
    fun provideDefaultInterceptor(): Interceptor {
        return PassthroughInterceptor
    }

    @Provides
    fun provideStethoInterceptor(): Interceptor {
        return StethoInterceptor()
    }

    @Provides
    fun provideAuthInterceptor(tokenRepository: TokenRepository): Interceptor {
        return AuthInterceptor(tokenRepository)
    }

    /**
     * Only Stetho is attached here, so requests through this client get no Authorization header
     * from AuthInterceptor.
     */
    @Provides
    fun provideStethoOkHttpClient(
         stethoInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .writeTimeout(10, TimeUnit.SECONDS).build()
    }

    /**
     * The header interceptor is an application interceptor and Stetho is a network one, so Stetho
     * sees each request after the header has been added.
     */
    @Provides
    fun provideOkHttpClient(
        headerInterceptor: Interceptor,
        stethoInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(headerInterceptor).build()
    }

    // readTimeout is set twice; the last value (2 s) is the one that applies
    @Provides
    fun provideBasicOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(2, TimeUnit.SECONDS)
        .build()

    /**
     * Produces the same configuration as provideOkHttpClient. OkHttp keeps application and network
     * interceptors in separate lists, so the different call order changes nothing.
     */
    @Provides
    fun provideOkHttpClientV2(
        headerInterceptor: Interceptor,
        stethoInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addNetworkInterceptor(stethoInterceptor)
            .addInterceptor(headerInterceptor)
            .writeTimeout(10, TimeUnit.SECONDS).build()
    }

    @Provides
    fun provideApolloClient(
        okHttpClient: OkHttpClient,
        customTypeAdapter: CustomTypeAdapter<String>
    ): ApolloClient {
        // The DATE custom scalar maps through the injected String adapter, so date values stay raw
        // strings in the generated models.
        return ApolloClient.builder()
            .serverUrl("https://api.service.example/graphql".toBackend())
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(
                CustomType.DATE, customTypeAdapter).build()
    }

    @Provides
    fun provideApolloClientAlt(
        okHttpClient: OkHttpClient,
        customTypeAdapter: CustomTypeAdapter<String>
    ): ApolloClient {
        return ApolloClient.builder()
            .serverUrl("https://api.service.example/graphql".toBackend())
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(
                CustomType.DATE, customTypeAdapter).build()
    }

    @Provides
    fun provideRetrofit(
        mOkHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // The base URL literal ends in a slash, as Retrofit's baseUrl requires, and the value
        // passed to baseUrl must keep it. The RxJava2 adapter lets service methods return Rx
        // types, and Gson converts the bodies.
        return Retrofit.Builder()
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .baseUrl("https://api.service.example/".toBackend())
            .client(mOkHttpClient)
            .build()
    }

    @Provides
    fun provideChatRetrofit(
        mOkHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .baseUrl("https://chat.service.example/chat-server/v2/".toBackend())
            .client(mOkHttpClient)
            .build()
    }


    /**
     * Both Retrofit parameters share one type, so unlike the interactor arguments in the other
     * modules, swapping chatRetrofit and uploadFileRetrofit would still compile.
     */
    @Provides
    fun provideHttpApi(
        chatRetrofit: Retrofit,
        uploadFileRetrofit: Retrofit,
        tokenRepository: TokenRepository
    ): HttpApi {
        return HttpApiImpl(chatRetrofit, uploadFileRetrofit, tokenRepository)
    }

    @Provides
    fun provideRegistrationApi(apolloClient: ApolloClient): RegistrationApi {
        return RegistrationApiImpl(apolloClient)
    }

    @Provides
    fun provideGraphQlApi(apolloClient: ApolloClient): GraphQlApi {
        return GraphQlApiImpl(apolloClient)
    }

    @Provides
    fun provideStringTypeAdapter(): CustomTypeAdapter<String> = StringTypeAdapter()

    /**
     * This is an identity adapter: decode and encode return the value as is, so no date parsing or
     * formatting happens.
     */
    private class StringTypeAdapter : com.apollographql.apollo.CustomTypeAdapter<String> {
        override fun decode(value: String): String {
            return value
        }
        override fun encode(value: String): String {
            return value
        }
    }

    @Provides
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    companion object
}
