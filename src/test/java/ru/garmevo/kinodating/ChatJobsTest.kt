/*
 * Drives the chat, web widget and push parts of the app end to end under Robolectric, against a
 * local backend started once for the class. Person and Match build the server-side state through
 * the app's own NetworkModule clients: accounts, a mutual like that opens a channel, and seeded
 * messages. start then stores a token, launches LoginActivity and follows it into MainActivity,
 * and the helpers read the screen as plain text. await pumps the main looper while results arrive
 * from io threads. Each MainActivity controller is collected in mains and destroyed after its
 * test.
 */
package ru.garmevo.kinodating

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.chat.push.AppFirebaseMessagingService
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment
import start.SignedPackageManager
import unnamed.ChatMessageFactory
import unnamed.ChatRepositoryImpl
import unnamed.DateAndGeoUtils
import unnamed.LocalStorageImpl
import unnamed.MovieShareUrl
import unnamed.NetworkModule
import unnamed.PathShareUrl
import unnamed.RegistrationRepository
import unnamed.SettingRepositoryImpl
import unnamed.SharedPrefsStorage
import unnamed.TokenRepository
import unnamed.User
import unnamed.UserRepositoryImpl
import unnamed.ViewIds.Id
import unnamed.WidgetShareUrl
import java.util.Date

/** Chat, web widget pages and push, each from the app's start (LoginActivity) against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class], qualifiers = "w360dp-h3000dp")
class ChatJobsTest {

    private val module = NetworkModule()
    /**
     * A getter, so each use reads the application of the test now running instead of one captured
     * when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A person signed up on the backend, with the app's API clients on their token. */
    private inner class Person(name: String) {
        private val stetho = module.provideStethoInterceptor()
        // Signs up with a social token unique to the class run, such as "vk-Anna-0" and then
        // "vk-Anna-1" for a second Anna, so each Person gets its own account on the shared
        // backend. blockingFirst makes construction wait for the server.
        val appToken: String = RegistrationRepository(module.provideRegistrationApi(module.provideApolloClientAlt(
                module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter())))
                .loginSocial("vk-$name-${count++}", "vkontakte").blockingFirst()
        // Always hands out this person's appToken and ignores setToken, so the authenticated
        // clients below stay on this account whatever they try to store.
        private val tokens = object : TokenRepository {
            override fun getToken(): String = appToken
            override fun setToken(token: String) {}
        }
        // Unlike the sign-up client above, this Apollo client goes through the auth interceptor on
        // tokens, so every GraphQL call is made as this person.
        val graphQl = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        // Chat HTTP calls use the default interceptor only; ChatRepositoryImpl is given tokens
        // separately.
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        val chats = ChatRepositoryImpl(module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()), tokens))
        // Kotlin runs initializers in declaration order, so graphQl must be declared above this
        // property and user above messages. The name set here is the sender shown in rows, as in
        // "Anna | m15 | …".
        val user: User = graphQl.currentUser().blockingFirst().also {
            it.firstName = name
            it.birthDate = "1990-05-01"
            graphQl.updateUser(it).blockingFirst()
        }
        // A shared-preferences file per person name keeps Anna's and Ivan's stored user apart;
        // setUser makes the factory's messages carry this person's ids.
        val messages = ChatMessageFactory(UserRepositoryImpl(SharedPrefsStorage(
                app.getSharedPreferences(name, Context.MODE_PRIVATE)), graphQl).apply { setUser(user) })

        fun say(chatId: String, text: String) = chats.sendMessage(messages.createMessage(chatId, text)).blockingFirst()
        // Reads up to 50 items from the newest, with an empty cursor, and keeps only message
        // items. This is enough for every test here, which sends at most 16 messages.
        fun read(chatId: String) = chats.getChatItems(chatId, "", 50).blockingFirst().filterIsInstance<ChatItemMessage>()
    }

    /** Two people who liked each other, and the channel their mutual like opened. */
    private inner class Match {
        val her = Person("Anna")
        val me = Person("Ivan")
        val chatId: String

        init {
            // She acts on him first. The chatId comes from his matching action, whose result
            // carries the channel; her call's result is discarded.
            her.graphQl.performAction(me.user.uid.toString(), 2).blockingFirst()
            chatId = me.graphQl.performAction(her.user.uid.toString(), 2).blockingFirst().chatId
        }

        /** She sends a joint-purchase invitation (a template message), by default for a seance of Solaris. */
        fun invite(content: String = """{"link":"//cinema.example/widget/seats?seance=7",
            "movie":{"title":"Solaris"},"cinema":{"title":"Oktyabr"},"seance":{"date":"2026-12-20","time":"19:30"}}""", guid: String = "t-1") =
                her.chats.sendMessage(ChatItemMessage(ChatItem.MESSAGE_TYPE_TEMPLATE, chatId, "CHAT", "Anna", content)
                        .apply { this.guid = guid; clientId = her.user.id }).blockingFirst()
    }

    /** Signs [me] in as the app keeps a session (stored token, first setup done) and starts it at LoginActivity. */
    private fun start(me: Person): MainActivity {
        // The app's "storage" preferences: a stored token plus setup marked complete make
        // LoginActivity go straight to MainActivity rather than to first setup.
        val storage = SharedPrefsStorage(app.getSharedPreferences("storage", Context.MODE_PRIVATE))
        LocalStorageImpl(storage).setToken(me.appToken)
        SettingRepositoryImpl(storage).isSetupComplete = true
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f0c3e9b7d2468") // a device has one
        // nextStartedActivity is null until LoginActivity starts the next screen, so await keeps
        // idling until sign-in finishes. MainActivity is then built from that same intent, so its
        // extras reach it.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val main = await("LoginActivity signs in") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().also { mains.add(it) }.get()
    }

    private fun openChat(main: MainActivity, match: Match): ChatFragment {
        // Opens the chat through the app's router. The `as ChatFragment?` cast gives null while no
        // fragment has that tag, so await retries until it is attached.
        main.router!!.openChat(match.her.user.id, match.chatId)
        return await("chat open") { main.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment? }
    }

    /** Runs the main looper until [get] gives a value (Rx results arrive from io threads). */
    private fun <T> await(what: String, seconds: Int = 10, get: () -> T?): T {
        // Wall-clock deadline; with the default of 10 seconds, await gives up after 10 000 ms plus
        // one last pass. Each turn first runs the tasks posted to the main looper and then checks
        // get, so a result delivered during that idle counts at once. The 20 ms sleep gives io
        // threads time to post.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    /** The rows of the chat list as a person reads them, newest first. */
    private fun rows(chat: ChatFragment): List<String> {
        // Only attached children are read, meaning rows laid out on screen. Sorting by adapter
        // position puts position 0, the newest, first. Each row's texts are joined by " | ".
        val list = chat.requireView().findViewById<RecyclerView>(Id.chatRecyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
                .sortedBy { list.getChildAdapterPosition(it) }.map { texts(it).joinToString(" | ") }
    }

    /** A finger drags down across the chat list, through the window, towards the older messages. */
    private fun dragDown(main: MainActivity, chat: ChatFragment) {
        val list = chat.requireView().findViewById<RecyclerView>(Id.chatRecyclerView)
        // Window coordinates, because the events go to the activity and through its whole view
        // tree.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // The drag starts a quarter of the way down the list, in the middle horizontally.
        val (x, y) = at[0] + list.width / 2f to at[1] + list.height / 4f
        val t = SystemClock.uptimeMillis()
        // With a list 600 px high, the events fall at y, y+30, y+300 and y+300, 100 ms apart, so
        // the content is pulled down towards older rows.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to list.height / 2f, MotionEvent.ACTION_UP to list.height / 2f)
                .forEachIndexed { i, (action, dy) -> main.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, action, x, y + dy, 0)) }
    }

    /** Drags down the chat list until [count] rows, by adapter position, were seen; their texts as a person reads them. */
    private fun rowsUpTo(main: MainActivity, chat: ChatFragment, count: Int): Map<Int, String> {
        val list = chat.requireView().findViewById<RecyclerView>(Id.chatRecyclerView)
        // Rows are kept by adapter position in a sorted map, so a row that scrolls off and is
        // recycled keeps the text it showed when it was read.
        val shown = sortedMapOf<Int, String>()
        return await("older page") {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { shown[list.getChildAdapterPosition(it)] = texts(it).joinToString(" | ") }
            // It drags only while rows are still missing. count must be the exact number of
            // positions the list reaches, because the result is returned only when the size equals
            // it.
            if (shown.size < count) dragDown(main, chat)
            shown.takeIf { it.size == count }
        }
    }

    /**
     * Collects text in depth-first order and drops blank TextViews, so empty views add no " | ". A
     * row with no text at all joins to "".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun loadedUrl(main: MainActivity, tag: String?): String {
        // Runs pending fragment transactions first. A null tag picks the first WebWidgetFragment
        // present, which is the page shown at start; otherwise the fragment is found by its tag.
        ShadowLooper.idleMainLooper()
        val fragments = main.supportFragmentManager
        val page = await("page shown") { (if (tag == null) fragments.fragments.filterIsInstance<WebWidgetFragment>().firstOrNull()
            else fragments.findFragmentByTag(tag) as WebWidgetFragment?)?.view }
        // lastLoadedUrl stays null until the WebView is asked to load, so this waits for the load
        // call.
        return await("page loads") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl }
    }

    /**
     * The text of a date row: messages seeded during the test are dated now, so every date row
     * reads as today in "dd MMMM".
     */
    private fun today() = DateAndGeoUtils.formatDate(Date().time, "dd MMMM")

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun chatShowsPagesSendsMarksSeenAndReloadsOnSocketFrame() {
        // Fifteen messages make two pages: ten rows plus a date row, then five rows plus a date
        // row, 17 positions in all.
        val match = Match()
        (1..15).forEach { match.her.say(match.chatId, "m$it") }
        val main = start(match.me)
        val chat = openChat(main, match)

        // The latest ten, then (scrolled up to the list's top) the five older ones, each page closed by its date row.
        await("latest page") { rows(chat).firstOrNull()?.takeIf { it.startsWith("Anna | m15 |") } }
        val shown = rowsUpTo(main, chat, 17)
        // substringBeforeLast drops each row's last cell. A date row has no " |", so it is kept
        // whole.
        assertEquals((15 downTo 6).map { "Anna | m$it" } + today() + (5 downTo 1).map { "Anna | m$it" } + today(),
                shown.values.map { it.substringBeforeLast(" |") })

        val field = chat.requireView().findViewById<EditText>(Id.chatMessageEditText)
        // Tapping send with an empty field must send nothing; the count of 16 below, 15 seeded
        // plus "Hi Anna", confirms it.
        chat.requireView().findViewById<View>(Id.chatSendBtn).performClick()
        field.setText("Hi Anna")
        chat.requireView().findViewById<View>(Id.chatSendBtn).performClick()
        await("sent shown") { rows(chat)[0].takeIf { it.startsWith("Ivan | Hi Anna |") } }
        await("message sent") { match.her.read(match.chatId).firstOrNull { it.content == "Hi Anna" } }
        assertEquals(16, match.her.read(match.chatId).size)

        // Her messages shown are reported SEEN once the list is quiet for 2 s.
        await("SEEN reported", 15) { match.her.read(match.chatId).filter { it.content != "Hi Anna" }.takeIf { it.all { m -> m.status == "SEEN" } } }
        assertTrue("my own message is not reported seen by me", match.her.read(match.chatId).single { it.content == "Hi Anna" }.status != "SEEN")

        // Her next message reaches the open chat through the socket frame naming the channel.
        match.her.say(match.chatId, "See you at eight")
        // The test does nothing after her send, so the new row can only reach the screen through
        // the app's own update path.
        await("socket reload", 15) { rows(chat).firstOrNull()?.takeIf { it.startsWith("Anna | See you at eight") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anInvitationWithoutASeanceLinkShowsNothingOfTheInvitationItsRowShowedBefore() {
        val match = Match()
        // Oldest in the channel: an invitation with only a movie title and no link. Then 12 texts,
        // then the full Solaris invitation.
        match.invite("""{"movie":{"title":"Stalker"}}""", "t-0")
        (1..12).forEach { match.her.say(match.chatId, "m$it") }
        match.invite()
        val main = start(match.me)
        val chat = openChat(main, match)
        // Solaris is the newest item, so it opens the list at position 0.
        await("latest page") { rows(chat).firstOrNull()?.takeIf { it.startsWith("Solaris |") } }

        // Scrolled up to the oldest row, the invitation without a link: Solaris's row was recycled on the way.
        val shown = rowsUpTo(main, chat, 16)
        assertEquals(listOf(0), shown.filterValues { "Solaris" in it }.keys.toList())
        // Position 14 reads "", so the linkless invitation shows none of the Solaris texts its
        // recycled view held before.
        assertEquals("", shown.getValue(14))
    }

    @Test
    fun aChatThatOpenedEmptyShowsEachNewMessageOfTheOtherPersonOnce() {
        val match = Match()
        val chat = openChat(start(match.me), match)
        // A GONE progress bar marks the empty first load as done before she sends anything.
        await("chat loaded") { chat.requireView().findViewById<View>(Id.progressBarAnimationView).takeIf { it.visibility == View.GONE } }

        match.her.say(match.chatId, "Hello")
        await("text shown", 15) { rows(chat).firstOrNull()?.takeIf { it.startsWith("Anna | Hello |") } }
        match.invite()
        await("invitation shown", 15) { rows(chat).firstOrNull()?.takeIf { it.startsWith("Solaris |") } }
        // It waits two more seconds, so any late duplicate would have time to appear before the
        // list is compared.
        val settled = System.currentTimeMillis() + 2_000
        await("a quiet list") { true.takeIf { System.currentTimeMillis() > settled } }
        // "Solaris | Oktyabr | …" is cut to "Solaris", and "Anna | Hello | time" to "Anna |
        // Hello". Exactly two entries means each message is shown once.
        assertEquals(listOf("Solaris", "Anna | Hello"), rows(chat).map { it.substringBefore(" | Oktyabr").substringBeforeLast(" |") })
    }

    @Test
    fun widgetPagesLoadTheTicketSiteWithTheClientCode() {
        val match = Match()
        match.invite()
        val main = start(match.me)
        // The client code the server gives for this account; each expected URL below must carry
        // it.
        val code = match.me.graphQl.clientCode(match.me.user.uid).blockingFirst()
        // Every expected URL uses the same fixed latitude and longitude, so the assertions hold
        // only when the app passes those same values.
        val url = { share: unnamed.ShareUrl -> share.buildUrl(code, 55.751244, 37.618423) }

        // A null tag reads the widget page MainActivity shows right after start.
        assertEquals(url(WidgetShareUrl()), loadedUrl(main, null))
        main.router!!.openWebWidget(MovieShareUrl(42))
        assertEquals(url(MovieShareUrl(42)), loadedUrl(main, "WebWidgetFragment"))
        main.onBackPressed()

        val chat = openChat(main, match)
        // Waits for the invitation row, which renders the cinema, the day of the seance and, after
        // a comma, its time.
        val row = await("template shown") { rows(chat).firstOrNull()?.takeIf { it.contains("Solaris") } }
        assertTrue(row, row.startsWith("Solaris | Oktyabr | 20 ") && row.contains(", 19:30"))
        chat.requireView().findViewById<RecyclerView>(Id.chatRecyclerView).getChildAt(0)
                .findViewById<View>(Id.chatMessageItemMessageContainer).performClick()
        // Tapping the invitation opens the widget on its link, and only the link's path and query
        // go into PathShareUrl.
        assertEquals(url(PathShareUrl("/widget/seats?seance=7")), loadedUrl(main, "WebWidgetFragment"))
        main.onBackPressed()

        chat.requireView().findViewById<View>(Id.chatKinohodDeepLinkBtn).performClick()
        // The ticket page URL holds the client code, and its retpath query holds a second URL that
        // carries the chat, my uid and the token start stored.
        val ticket = Uri.parse(loadedUrl(main, "WebWidgetFragment"))
        val retpath = Uri.parse(ticket.getQueryParameter("retpath"))
        assertEquals(listOf(code, match.chatId, match.me.user.uid.toString(), LocalStorageImpl(SharedPrefsStorage(app.getSharedPreferences("storage", Context.MODE_PRIVATE))).getToken()),
                listOf(ticket.getQueryParameter("code"), retpath.getQueryParameter("chatId"),
                        retpath.getQueryParameter("clientId"), retpath.getQueryParameter("access_token")))
        main.onBackPressed()

        chat.requireView().findViewById<View>(Id.chatCertificateDeepLinkBtn).performClick()
        assertEquals("https://gift.filmgo.example/", loadedUrl(main, "WebWidgetFragment"))
        // The partner's invitation link closes the page instead of loading.
        val gift = main.supportFragmentManager.findFragmentByTag("WebWidgetFragment")!!
        val web = gift.view!!.findViewById<WebView>(R.id.webView)
        // Calls the page's WebViewClient directly, as the WebView would for a navigation, with the
        // partner's invitation link.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://partner.example/widget/chat/invitation?id=1")
        // The page counts as closed once no fragment has the WebWidgetFragment tag.
        await("page closed") { true.takeIf { main.supportFragmentManager.findFragmentByTag("WebWidgetFragment") == null } }
    }

    @Test
    fun pushMessageShowsANotificationThatOpensTheChatScreenHost() {
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        // The message carries data with both ids and a notification body.
        service.onMessageReceived(RemoteMessage(mapOf("user_id" to "u-7", "user_uid" to "7"), RemoteMessage.Notification("Anna: hi")))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one notification to be posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(shown.channelId))
        // The content PendingIntent must be immutable.
        assertTrue(shadowOf(shown.contentIntent).isImmutable)
        assertEquals("Anna: hi", shown.extras.getCharSequence("android.text").toString())
        // savedIntent is the intent wrapped in the PendingIntent; it must target MainActivity with
        // both ids copied from the data.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(listOf(MainActivity::class.java.name, "u-7", "7"),
                listOf(opens.component!!.className, opens.getStringExtra("user_id"), opens.getStringExtra("user_uid")))

        // A data-only message without ids still shows, with empty text and ids.
        service.onMessageReceived(RemoteMessage(emptyMap(), null))
        // single() again: after the second message the manager still holds one notification, so
        // the second replaces the first instead of adding one.
        val dataOnly = shadowOf(manager).allNotifications.single()
        assertEquals("", dataOnly.extras.getCharSequence("android.text")?.toString() ?: "")
        assertEquals("", shadowOf(dataOnly.contentIntent).savedIntent.getStringExtra("user_id"))
    }

    @Test
    fun theIssuedPushTokenReachesTheServerWhenTheAppStarts() {
        val me = Person("Ivan")
        // The push token is set before the app starts and cleared in finally, so later tests never
        // see it.
        FirebaseInstanceId.getInstance().token = "push-token-1"
        try {
            start(me)
            // Waits until the backend's device records for this account hold the issued token.
            await("createDevice") { backend.devices(me.appToken).values.firstOrNull()?.takeIf { it == "push-token-1" } }
        } finally {
            FirebaseInstanceId.getInstance().token = null
        }
    }

    /** Main screens this test started, destroyed after it so their chat sockets stop reconnecting to the next test's backend. */
    private val mains = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @org.junit.After
    fun closeMainScreens() = mains.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    companion object {
        /**
         * Shared by every Person in the class run, so social tokens never repeat on the one
         * backend.
         */
        private var count = 0
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started before any test instance exists. Its URL is therefore in the
            // kinodating.backend property before any NetworkModule is created.
            backend = Backend.start(0)
            System.setProperty("kinodating.backend", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Stopped once after all tests, after each test's After has destroyed its main
            // screens.
            backend.stop()
        }
    }
}
