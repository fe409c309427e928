package unnamed

import android.content.Context
import android.os.Looper
import backend.Backend
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.garmevo.kinodating.App
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage

/** Presenters driven through their real interactors and repositories, against the stubs/backend server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresenterJobsTest {

    private lateinit var backend: Backend
    private val module = NetworkModule()

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("kinodating.backend", backend.url())
        App.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        System.clearProperty("kinodating.backend")
        backend.stop()
    }

    /** One app install: its stores and repositories, wired as the app's modules wire them. */
    private inner class Install(name: String) {
        val storage = SharedPrefsStorage(RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE))
        val tokens: TokenRepository = LocalStorageImpl(storage)
        val settings: SettingRepository = SettingRepositoryImpl(storage)
        private val stetho = module.provideStethoInterceptor()
        val registration = RegistrationRepository(module.provideRegistrationApi(module.provideApolloClientAlt(
                module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter())))
        val graphQl = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        val chats = ChatRepositoryImpl(module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                tokens))
        val users: UserRepository = UserRepositoryImpl(storage, graphQl)

        fun authPresenter() = AuthPresenter(
                CheckAuthTokenActualityInteractor(registration, LoadCurrentUserInteractor(users), tokens, users),
                GetAppTokenInteractor(registration, settings), tokens, settings)

        /** Signs up through the sign-in screen's presenter and keeps the profile the server gives. */
        fun signUp(socialToken: String): User {
            val view = record(SignInView::class.java)
            authPresenter().apply { attachView(view.proxy) }.signIn(socialToken, "vkontakte")
            view.await("startNotificationFragment")
            users.user = graphQl.currentUser().blockingFirst()
            return users.user
        }
    }

    /** A view that records each call by method name, with its arguments. */
    private class Recorder<V>(type: Class<V>) {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        @Suppress("UNCHECKED_CAST")
        val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            if (method.declaringClass == Any::class.java) method.invoke(this, *(args ?: arrayOf()))
            else { synchronized(calls) { calls.add(method.name to (args?.toList() ?: emptyList())) }; null }
        } as V

        fun names() = synchronized(calls) { calls.map { it.first } }

        /** Runs the main looper until the view has had the call, and gives its arguments. */
        fun await(name: String): List<Any?> {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                synchronized(calls) { calls.lastOrNull { it.first == name } }?.let { return it.second }
                if ("showError" in names()) fail("error shown: $calls")
                Thread.sleep(20)
            }
            throw AssertionError("no $name in $calls")
        }
    }

    private fun <V> record(type: Class<V>) = Recorder(type)

    @Test
    fun signInLeadsToFirstSetupUntilItIsDoneThenToMain() {
        val install = Install("auth")
        val fresh = record(SignInView::class.java)
        install.authPresenter().attachView(fresh.proxy)
        fresh.await("showSignInSocialContainer")

        install.signUp("vk-auth")

        val beforeSetup = record(SignInView::class.java)
        install.authPresenter().attachView(beforeSetup.proxy)
        beforeSetup.await("startNotificationFragment")
        assertFalse("startMainActivity" in beforeSetup.names())

        install.settings.isVibrationEnabled = true
        val afterSetup = record(SignInView::class.java)
        install.authPresenter().attachView(afterSetup.proxy)
        afterSetup.await("startMainActivity")
        assertFalse("startNotificationFragment" in afterSetup.names())
    }

    @Test
    fun likeFromTheCardsReachesTheServer() {
        val her = Install("cards-her")
        val him = Install("cards-him")
        val herUser = her.signUp("vk-her").apply { latitude = 55.75; longitude = 37.61 }
        her.graphQl.updateLocation(herUser).blockingFirst()
        val himUser = him.signUp("vk-him").apply { latitude = 55.76; longitude = 37.62 }
        him.graphQl.updateLocation(himUser).blockingFirst()
        val presenter = NearUsersPresenter(LoadNearUsersInteractor(him.users), SendPerformActionInteractor(him.users),
                UserStateBus, PerformActionBus, him.users)
        val cards = record(SearchResultsView::class.java)
        presenter.attachView(cards.proxy)

        presenter.loadNearUsers()
        @Suppress("UNCHECKED_CAST")
        val shown = cards.await("showData")[0] as List<User>
        assertEquals(listOf(herUser.id), shown.map { it.id })
        presenter.sendPerformAction(herUser.id, 2)

        val end = System.currentTimeMillis() + 10_000
        while (him.graphQl.nearUsers(20000000, "", "", 0, 0).blockingFirst().isNotEmpty()) {
            assertTrue("the like never reached the server", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        assertTrue(her.graphQl.performAction(himUser.uid.toString(), 2).blockingFirst().read)
    }

    @Test
    fun chatLoadsLatestPageThenOlderOnesOnLoadMore() {
        val her = Install("chat-her")
        val him = Install("chat-him")
        val herUser = her.signUp("vk-chat-her")
        val himUser = him.signUp("vk-chat-him")
        her.graphQl.performAction(himUser.uid.toString(), 2).blockingFirst()
        val chatId = him.graphQl.performAction(herUser.uid.toString(), 2).blockingFirst().chatId
        val factory = ChatMessageFactory(her.users)
        (1..15).forEach { her.chats.sendMessage(factory.createMessage(chatId, "m$it")).blockingFirst() }
        val presenter = ChatPresenter(LoadChatMessagesInteractor(him.chats), LoadUserInteractor(him.users),
                LoadMoreChatMessagesInteractor(him.chats), SendMessageInteractor(him.chats),
                UpdateMessageStatusInteractor(him.chats), SocketBus, him.users, him.tokens)
        val chat = record(ChatView::class.java)
        presenter.attachView(chat.proxy)

        presenter.loadLatestMessages(chatId)
        @Suppress("UNCHECKED_CAST")
        val latest = (chat.await("showMessages")[0] as List<ChatItem>).filterIsInstance<ChatItemMessage>()
        presenter.loadMoreMessages()
        @Suppress("UNCHECKED_CAST")
        val older = (chat.await("addMore")[0] as List<ChatItem>).filterIsInstance<ChatItemMessage>()

        assertEquals((15 downTo 6).map { "m$it" }, latest.map { it.content })
        assertEquals((5 downTo 1).map { "m$it" }, older.map { it.content })
    }

    @Test
    fun settingsAreSavedToTheServerAndKeptLocally() {
        val install = Install("settings")
        val user = install.signUp("vk-settings").apply { lookForMinAge = 25; lookForMaxAge = 40; phone = "+79001234567" }
        val presenter = ProfilePresenter(LoadCurrentUserInteractor(install.users), SaveProfileSettingsInteractor(install.users),
                ConnectSocialInteractor(install.users), install.users, install.tokens, install.settings, UserStateBus)
        val settings = record(ProfileEditView::class.java)
        presenter.attachView(settings.proxy)

        presenter.saveProfile(user)
        settings.await("showLoading")
        val end = System.currentTimeMillis() + 10_000
        while ("closeEditFragment" !in settings.names() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        settings.await("closeEditFragment")

        val saved = install.graphQl.currentUser().blockingFirst()
        assertEquals(listOf(25, 40, "+79001234567"), listOf(saved.lookForMinAge, saved.lookForMaxAge, saved.phone))
        assertEquals(listOf(25, 40), listOf(install.users.user.lookForMinAge, install.users.user.lookForMaxAge))
    }
}
