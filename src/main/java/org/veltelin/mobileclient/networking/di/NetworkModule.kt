/*
 * Builds the networking stack in order: a body-level logging interceptor, an OkHttp client using
 * it, a Retrofit service for RestClientInterface with Gson conversion, and RestClientImpl
 * combining that service with SessionRepository. All four are singletons, so every repository
 * shares one client and its connection pool.
 */
package org.veltelin.mobileclient.networking.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.veltelin.mobileclient.networking.R
import org.veltelin.mobileclient.networking.RestClientImpl
import org.veltelin.mobileclient.networking.RestClientInterface
import org.veltelin.mobileclient.session.SessionRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One HTTP client, one Retrofit service and one RestClientImpl for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * BODY level logs headers and full request and response bodies of every call; no build
     * condition is applied here.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Only the logging interceptor is added; timeouts stay at OkHttp's defaults.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * The base URL is the api_base_url setting and must end with '/', since the service's paths
     * are relative.
     */
    @Provides
    @Singleton
    fun provideRetrofitClient(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient
    ): RestClientInterface =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestClientInterface::class.java)

    /**
     * Combines the Retrofit service with SessionRepository; this instance is what NetworkBindings
     * exposes as every repository.
     */
    @Provides
    @Singleton
    fun provideRestClient(
        restClient: RestClientInterface,
        sessionRepository: SessionRepository
    ): RestClientImpl = RestClientImpl(restClient, sessionRepository)
}
