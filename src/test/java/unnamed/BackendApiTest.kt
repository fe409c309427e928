package unnamed

import android.content.Context
import backend.Backend
import java.util.Date
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage

/** GraphQlApi, RegistrationApi and HttpApi as NetworkModule provides them, against the stubs/backend server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with issue 7
class BackendApiTest {

    private lateinit var backend: Backend
    private val module = NetworkModule()

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("kinodating.backend", backend.url())
    }

    @After
    fun stop() {
        System.clearProperty("kinodating.backend")
        backend.stop()
    }

    /** One app install: its token store and the clients wired as DaggerAppComponent wires them. */
    private inner class Session(name: String) {
        val tokens: TokenRepository = LocalStorageImpl(SharedPrefsStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)))
        private val stetho = module.provideStethoInterceptor()
        val registration = module.provideRegistrationApi(module.provideApolloClientAlt(
                module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter()))
        val graphQl = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        val http = module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                tokens)

        /** Signs in by social token, signing up when sign-in gives no token (as GetAppTokenInteractor does). */
        fun logIn(socialToken: String): User {
            tokens.token = registration.connectSocialAccount(socialToken, "vkontakte").blockingFirst()
                    .ifEmpty { registration.disconnectSocialAccount(socialToken, "vkontakte").blockingFirst() }
            return graphQl.currentUser().blockingFirst()
        }
    }

    private fun mutualChat(a: Session, b: Session): String {
        val userA = a.logIn("vk-a")
        val userB = b.logIn("vk-b")
        assertFalse(a.graphQl.performAction(userB.uid.toString(), 2).blockingFirst().read)
        val match = b.graphQl.performAction(userA.uid.toString(), 2).blockingFirst()
        assertTrue(match.read)
        return match.chatId
    }

    @Test
    fun signUpThenSignInBySocialToken() {
        val s = Session("signup")
        assertEquals("", s.registration.connectSocialAccount("vk-new", "vkontakte").blockingFirst())
        s.tokens.token = s.registration.disconnectSocialAccount("vk-new", "vkontakte").blockingFirst()
        val signedUp = s.graphQl.currentUser().blockingFirst()

        s.tokens.token = s.registration.connectSocialAccount("vk-new", "vkontakte").blockingFirst()

        assertTrue(signedUp.id.isNotEmpty())
        assertEquals(signedUp.id, s.graphQl.currentUser().blockingFirst().id)
        assertTrue(s.registration.getUserByToken(s.tokens.token).blockingFirst().errors.isEmpty())
    }

    @Test
    fun serverErrorsReachTheCallerAsMutationErrors() {
        val s = Session("errors")
        val user = s.logIn("vk-errors")

        assertEquals(listOf("Invalid token"), s.registration.getUserByToken("stale").blockingFirst().errors.single().messages)
        val failed = s.graphQl.updateUserDetails(user.apply { avatar = Photo("no-such-image", "") }).blockingFirst()
        assertEquals(listOf("Image not found"), failed.errors.single().messages)
    }

    @Test
    fun profileReadsBackAfterAnUpdate() {
        val s = Session("profile")
        val user = s.logIn("vk-profile")
        assertEquals(18 to 55, user.lookForMinAge to user.lookForMaxAge) // a new profile's range is not saved back as 0..0
        user.apply { firstName = "Anna"; lookForMinAge = 21; bio = "Films at night" }

        assertTrue(s.graphQl.updateUser(user).blockingFirst().errors.isEmpty())
        assertTrue(s.graphQl.updateUserDetails(user).blockingFirst().errors.isEmpty())

        val read = s.graphQl.currentUser().blockingFirst()
        assertEquals("Anna", read.firstName)
        assertEquals(21, read.lookForMinAge)
        assertEquals("Films at night", read.bio)
        assertEquals("Anna", s.graphQl.userProfile(read.id).blockingFirst().firstName)
    }

    @Test
    fun likingEachOtherMakesAMutualMatchWithAChat() {
        assertTrue(mutualChat(Session("like-a"), Session("like-b")).isNotEmpty())
    }

    @Test
    fun movieSearchThenAddingAFavourite() {
        val s = Session("movies")
        val user = s.logIn("vk-movies")
        val found = s.graphQl.movies(0, 10, "lighthouse").blockingFirst()
        assertEquals(listOf("The Last Lighthouse"), found.map { it.title })

        assertEquals(found[0].id, s.graphQl.addFavoriteMovie(found[0].id).blockingFirst().id)

        assertEquals(listOf(found[0].id), s.graphQl.favoriteMovies(user.id).blockingFirst().map { it.id })
    }

    @Test
    fun chatMessageSentByOneIsListedForTheOther() {
        val a = Session("chat-a")
        val b = Session("chat-b")
        val chatId = mutualChat(a, b)
        val userA = a.graphQl.currentUser().blockingFirst()
        val message = ChatItemMessage(ChatItem.MESSAGE_TYPE_TEXT, chatId, senderName = userA.firstName, content = "See you at eight").apply {
            guid = UUID.randomUUID().toString()
            status = ChatItemMessage.STATUS_NEW
            timeStamp = Date().time
            clientId = userA.id
        }

        val heard = LinkedBlockingQueue<String>()
        val socket = SocketModule().provideOkHttpSocketManager(module.provideBasicOkHttpClient(), b.tokens)
        socket.connect(object : ChatSocket.ChatSocketListener {
            override fun onSocketId(socketId: String) { heard.add("id:$socketId") }
            override fun onError(error: Throwable?) { heard.add("error") }
            override fun onClosed2(closed: Boolean) {}
            override fun onMessage2(mes: String) { heard.add(mes) }
        })
        assertTrue(heard.poll(5, TimeUnit.SECONDS)!!.matches(Regex("id:.+")))

        a.http.sendChatMessage(message).blockingFirst()

        assertEquals(chatId, heard.poll(5, TimeUnit.SECONDS))
        socket.disconnect("done")
        val uidB = b.graphQl.currentUser().blockingFirst().uid
        assertEquals(listOf(chatId), b.http.getChats2(uidB).blockingFirst().map { it.chatId })
        val listed = b.http.getChatMessages(chatId, "", 10).blockingFirst()
        assertEquals(listOf("See you at eight"), listed.map { (it as ChatItemMessage).content })
    }
}
