/*
 * Builds the ChatSocket over an OkHttpClient and the token repository, the same TokenRepository
 * binding that AuthInterceptor reads.
 */
package unnamed

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class SocketModule {

    @Provides
    fun provideOkHttpSocketManager(
        okHttpClient: OkHttpClient,
        tokenRepositoryI: TokenRepository
    ): ChatSocket {
        return ChatSocket(okHttpClient, tokenRepositoryI)
    }
}
