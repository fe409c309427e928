/*
 * Drives the app end to end under Robolectric, from LoginActivity into MainActivity, against a
 * Backend started anew for each test whose URL is published through the kinodating.backend system
 * property. The inner Account class signs a social identity in or up through the app's own
 * NetworkModule wiring and fills in its profile, so a test can set up the server as several people
 * before launching the app as the one kept in the "storage" preferences. launch, await and the
 * touch helpers then walk the UI, and every ActivityController they build goes into screens so
 * stop can destroy it before the backend stops. Assertions read the visible TextView texts and
 * query the server back through the same accounts.
 */
package ru.garmevo.kinodating

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.design.widget.TabLayout
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.mindorks.placeholderview.SwipeDirectionalView
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.MutualFragment
import ru.garmevo.kinodating.ui.fragment.UserFilterFragment
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment
import start.SignedPackageManager
import unnamed.ChatMessageFactory
import unnamed.LocalStorageImpl
import unnamed.NetworkModule
import unnamed.SettingRepositoryImpl
import unnamed.SharedPrefsStorage
import unnamed.User
import unnamed.getAge
import unnamed.getBirthDateMillis
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.user

/** The main screen, cards, matches and the mutual-match screen, run from the app's start against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MainScreenJobsTest {

    /**
     * Replaced in each start; the dropped-socket test also starts a new one before stop runs.
     */
    private lateinit var backend: Backend
    /**
     * One module builds the clients of every Account in a test.
     */
    private val module = NetworkModule()
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The URL is read back from url() on the next line rather than built here.
        backend = Backend.start(0)
        // The app's network setup and the Account clients take the backend address from this
        // property, so it is set before any of them is built.
        System.setProperty("kinodating.backend", backend.url())
        // Lets the main screen read the simulated location fix used in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fixed device id for the app to read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b68")
    }

    /**
     * Every controller that launch builds, so stop can destroy those still alive.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Only activities not yet destroyed go through pause, stop and destroy.
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        backend.stop()
    }

    /** An account signed up on the backend through the app's RegistrationApi; its session kept in [prefs]. */
    private inner class Account(prefs: String, social: String) {
        /**
         * Each prefs name is its own SharedPreferences file, so accounts keep separate tokens and
         * settings; "storage" is the app's own file.
         */
        val storage = SharedPrefsStorage(app.getSharedPreferences(prefs, Context.MODE_PRIVATE))
        /**
         * Holds the session token that init stores and the auth interceptor of graphQl is built
         * over.
         */
        val tokens = LocalStorageImpl(storage)
        val settings = SettingRepositoryImpl(storage)
        private val stetho = module.provideStethoInterceptor()
        /**
         * This client is built without tokens, so sign-in and sign-up work before the account has
         * a token.
         */
        private val registration = module.provideRegistrationApi(module.provideApolloClientAlt(
                module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter()))
        /**
         * Every graphQl call goes through the auth interceptor over tokens, so it runs as this
         * account once init has stored the token.
         */
        val graphQl = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        /**
         * Both Retrofit instances share the plain client; tokens is handed to the HTTP API
         * directly.
         */
        val http = module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                tokens)
        /**
         * users.user caches the profile that complete sets; tests read id, uid and firstName from
         * it.
         */
        val users: UserRepository = UserRepositoryImpl(storage, graphQl)

        init {
            // Signs in first. An empty token means no account exists for this social id yet, and
            // only then does ifEmpty sign up with the same id. blockingFirst waits for the first
            // value of each call.
            tokens.token = registration.signInSocial(social, "vkontakte").blockingFirst()
                    .ifEmpty { registration.signUpSocial(social, "vkontakte").blockingFirst() }
        }

        /** Name, place and, unless [full] is false, birth date and a photo (the avatar), as first setup leaves them. */
        fun complete(name: String, latitude: Double, longitude: Double, full: Boolean = true): User {
            // Fetches the server's user and edits that object locally before sending it back.
            val user = graphQl.currentUser().blockingFirst().apply {
                // With full false the birth date goes out empty and no photo is added. This is the
                // incomplete profile that the locked-tabs and no-photo tests need.
                firstName = name; birthDate = if (full) "1990-05-01" else ""; this.latitude = latitude; this.longitude = longitude
            }
            if (full) {
                // A temp file holding the PNG bytes of the companion object.
                val file = File.createTempFile("photo", ".png").apply { writeBytes(PNG) }
                // The upload answer is read as JSON, and its image.id is what addPhoto registers.
                val body = http.uploadPhoto(file).blockingFirst().string()
                graphQl.addPhoto(JSONObject(body).getJSONObject("image").getString("id")).blockingFirst()
            }
            // The profile fields and the location are sent by two separate calls.
            graphQl.updateUser(user).blockingFirst()
            graphQl.updateLocation(user).blockingFirst()
            // Re-reads the user so the cache holds the server's values, such as ids and photos,
            // not the local edit.
            return graphQl.currentUser().blockingFirst().also { users.user = it }
        }
    }

    /** The person using the app: signed in on this install (the app's "storage" file), first setup done. */
    private fun me(full: Boolean = true) = Account("storage", "vk-me").apply {
        // Me at 55.75, 37.61. someone keeps the same longitude, so a distance depends on latitude
        // alone: Anna at 55.77 is 0.02° north, about 2.2 km, shown on her card as "2 км".
        complete("Me", 55.7500, 37.6100, full)
        // Marks setup done in the app's own preferences; launch expects LoginActivity to go on to
        // MainActivity.
        settings.isSetupComplete = true
    }

    /** The app from its launcher activity: auto sign-in leads to the main screen, started here, on its first page. */
    private fun launch(): ActivityController<MainActivity> {
        // setup takes LoginActivity through create, start and resume; it is kept in screens for
        // teardown.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { screens.add(it) }.get()
        // nextStartedActivity stays null until the sign-in finishes and LoginActivity starts the
        // next screen, so it is polled.
        val next = await("MainActivity started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Built from the intent LoginActivity sent, so MainActivity gets its extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens.add(it) }
        // Waits until the pager has left WEB_KINOHOD for another page.
        await("cards or profile page") { main.get().findViewById<ViewPager>(R.id.mainViewPager).currentItem.takeIf { it != MainActivity.WEB_KINOHOD } }
        return main
    }

    /** Runs the main looper (its clock too) and the display's frames until [probe] gives a value, for at most 15 s. */
    private fun <T> await(what: String, probe: () -> T?): T {
        // A 15 s wall-clock deadline, however much looper time has passed.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Moves the looper clock 50 ms and runs whatever falls due, so delayed posts such as
            // the 200 ms restart of the cards page do fire.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            // Drawing the windows moves their animations on, as the display's frames do (the pager's page turn).
            screens.map { it.get() as Activity }.filter { !it.isFinishing && it.window.decorView.width > 0 }.forEach {
                // Windows with width 0 are not laid out yet and are skipped. Each draw gets a
                // fresh bitmap of the window's size.
                it.window.decorView.draw(Canvas(Bitmap.createBitmap(it.window.decorView.width, it.window.decorView.height, Bitmap.Config.ARGB_8888)))
            }
            // The probe is checked after each step; its first non-null value ends the wait.
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            // A real pause, so the background threads that answer the network can move on.
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of each shown TextView depth-first, in child order. A hidden view
     * contributes nothing, nor does its subtree, so the result is what is on screen; a card gives
     * "Anna , 35", "2 км" and so on.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The fragment in container id, or null if there is none.
     */
    private fun MainActivity.shown(id: Int): Fragment? = supportFragmentManager.findFragmentById(id)

    /**
     * A tap sent straight to the view, at (5, 5) in its own coordinates: down, then up 50 ms
     * later.
     */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** A finger on the middle of [view] drags [dx] pixels to the side, through the activity's window; 0 is a tap. */
    private fun drag(main: MainActivity, view: View, dx: Float) {
        // Window coordinates are needed, because the events go through the activity's
        // dispatchTouchEvent rather than to the view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Four events 50 ms apart: down at the middle, a move of dx/10, a move of dx, and up at
        // dx. With 250 the moves are 25 px and 250 px; with 0 every event is at the middle, which
        // is a tap.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 10, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx)
                .forEachIndexed { i, (action, d) -> main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, action, x + d, y, 0)) }
    }

    /** The top card: the stack draws its first card last. */
    private fun SwipeDirectionalView.top(): View = getChildAt(childCount - 1)

    /**
     * Each person gets a preferences file named after them and the social id "vk-<name>", at my
     * longitude.
     */
    private fun someone(name: String, latitude: Double) = Account(name, "vk-$name").apply { complete(name, latitude, 37.6100) }

    private fun acted(me: Account, other: Account) = await("${other.users.user.firstName} acted on") {
        me.graphQl.nearUsers(20000000, "", "", 0, 0).blockingFirst().none { it.id == other.users.user.id }.takeIf { it }
    }

    /**
     * Reads, through the shadow, the drawable resource that the tab's image was created from.
     */
    private fun tabIcon(tabs: TabLayout, i: Int): Int =
            shadowOf((tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.mainBottomTabImageView)).drawable).createdFromResId

    @Test
    fun mainScreenShowsFourTabsSendsLocationAndPushTokenConnectsTheChatAndExpiresAfterAnHour() {
        val me = me()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.93; longitude = 30.31 })
        val controller = launch()
        val main = controller.get()
        val pager = main.findViewById<ViewPager>(R.id.mainViewPager)
        val tabs = main.findViewById<TabLayout>(R.id.mainBottomTabLayout)

        assertEquals(4, tabs.tabCount)
        await("cards page started") { pager.currentItem.takeIf { it == MainActivity.CARD } }
        // The icons of the first three tabs, with only the card tab selected.
        assertEquals(listOf(R.drawable.tab_item_web_unselected, R.drawable.tab_item_card_selected, R.drawable.tab_item_match_unselected),
                (0..2).map { tabIcon(tabs, it) })
        // The profile tab's circle image gets a drawable once the avatar has loaded.
        await("avatar in the profile tab") {
            tabs.getTabAt(MainActivity.PROFILE)!!.customView!!.findViewById<ImageView>(R.id.mainBottomTabCircleImageView).drawable
        }
        await("location on the server") { me.graphQl.currentUser().blockingFirst().takeIf { it.latitude == 59.93 } }
        // backend.devices lists the push tokens registered under this session token.
        await("push token on the server") { backend.devices(me.tokens.token).takeIf { it.isNotEmpty() } }
        // The socket id is filled in once the chat connection is up.
        await("chat socket id") { me.users.socketId.takeIf { it.isNotEmpty() } }

        // lastSeen is set two hours back while paused, beyond the hour in the test's name, so the
        // resume sends the app back to LoginActivity and finishes the main screen.
        controller.pause()
        me.settings.lastSeen = System.currentTimeMillis() - 2 * 3600_000L
        controller.resume()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aChatSocketThatTheServerDropsIsOpenedAgainAfterAPauseNotAtOnce() {
        val me = me()
        launch()
        // The socket must be open first, so there is a connection to drop.
        await("chat socket id") { me.users.socketId.takeIf { it.isNotEmpty() } }
        // The chat server moves to one that takes each connection and drops it at once; the open socket drops.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { server ->
            System.setProperty("kinodating.backend", "http://127.0.0.1:${server.localPort}")
            // Stopping the backend drops the socket the app holds. The property now points at the
            // local server, so any reconnect ends up in the accept loop.
            backend.stop()
            // accept gives up after 100 ms, so the loop keeps checking its 2 s deadline.
            server.soTimeout = 100
            var attempts = 0
            val end = System.currentTimeMillis() + 2000
            while (System.currentTimeMillis() < end) {
                // Each connection that arrives is closed at once and counted; a timeout just
                // loops.
                try { server.accept().close(); attempts++ } catch (e: SocketTimeoutException) { }
            }
            // At most one connection in 2 s means the app waited before opening the socket again.
            assertTrue("$attempts connections in 2 s", attempts <= 1)
        }
        // A fresh backend, so stop has a running one to stop.
        backend = Backend.start(0)
    }

    @Test
    fun incompleteProfileLocksTheTabsAndATouchAsksForTheData() {
        me(full = false)
        val main = launch().get()
        val pager = main.findViewById<ViewPager>(R.id.mainViewPager)
        val tabs = main.findViewById<TabLayout>(R.id.mainBottomTabLayout)
        // With an incomplete profile the main screen opens on the profile page.
        await("profile page") { pager.currentItem.takeIf { it == MainActivity.PROFILE } }

        val message = main.getString(R.string.message_add_age_and_photos)
        val dialog = await("add-data dialog") {
            // The TabLayout's first child holds the tab views, and the CARD tab is touched again
            // on every poll until the dialog shows.
            touch((tabs.getChildAt(0) as ViewGroup).getChildAt(MainActivity.CARD))
            // The latest dialog counts only when its shown texts include the add-age-and-photos
            // message.
            ShadowDialog.getLatestDialog()?.takeIf { message in texts(it.window!!.decorView) }
        }
        assertTrue(dialog.isShowing)
        // The pager stayed on the profile page despite the touch.
        assertEquals(MainActivity.PROFILE, pager.currentItem)
    }

    @Test
    fun cardsStackNearUsersSwipesLikeAndDislikeTapOpensTheProfileWhoseLikeSwipesTheCardLastCardOpensTheFilter() {
        val me = me()
        // Anna, Olga and Nina lie 0.02°, 0.04° and 0.06° north of me, so the stack deals them in
        // that order.
        val anna = someone("Anna", 55.7700)
        val olga = someone("Olga", 55.7900)
        val nina = someone("Nina", 55.8100)
        val main = launch().get()
        val stack = main.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // The stack holds two cards at a time, although three users are near.
        await("two cards") { stack.takeIf { it.childCount == 2 } }
        // The main screen starts the cards page again 200 ms after it opens (a second load): let it land first.
        val settled = System.currentTimeMillis() + 1_000
        // The count alone is already 2 before the reload. Requiring a full second first leaves the
        // reload time to replace the stack.
        await("the second load") { stack.takeIf { System.currentTimeMillis() > settled && it.childCount == 2 } }
        // The age is worked out from today's date the way the card shows it, so it is not
        // hard-coded.
        val age = Date(me.users.user.getBirthDateMillis()).getAge()
        // The card prints a space before the comma; only the first two texts, name and distance,
        // are checked.
        assertEquals(listOf("Anna , $age", "2 км"), texts(stack.top()).take(2))
        await("Anna's photo") { stack.top().findViewById<ImageView>(R.id.iv_card).drawable }

        drag(main, stack, 250f)
        acted(me, anna)
        // Anna acting on me after my swipe reports a mutual match, which shows my right swipe was
        // kept as a like of her.
        assertTrue("a right swipe is a like", anna.graphQl.performAction(me.users.user.uid.toString(), 2).blockingFirst().isMutual)
        // Once Anna's card is gone, Olga is on top and Nina's card is dealt beneath her.
        await("Nina's card below") { stack.takeIf { it.childCount == 2 && texts(it.top())[0] == "Olga , $age" } }
        drag(main, stack, -250f)
        acted(me, olga)
        // The same check after a left swipe finds no mutual match.
        assertFalse("a left swipe is a dislike", olga.graphQl.performAction(me.users.user.uid.toString(), 2).blockingFirst().isMutual)

        await("Nina on top") { stack.takeIf { it.childCount == 1 } }
        // A click on the card's image opens that user's profile.
        stack.top().findViewById<View>(R.id.iv_card).performClick()
        val profile = await("Nina's profile") { (main.shown(R.id.main_fragment_container) as? ProfileFragment)?.view?.takeIf { "Nina , $age" in texts(it) } }
        profile.findViewById<View>(R.id.profileLikeBtn).performClick()
        acted(me, nina)
        // The like in the profile closes it and swipes away the last card, and the empty stack
        // opens the filter.
        await("profile closed, card swiped, filter opened") { main.shown(R.id.fragment_container) as? UserFilterFragment }
        assertEquals(null, main.shown(R.id.main_fragment_container))
        assertEquals(0, stack.childCount)
    }

    @Test
    fun aLikeFromTheProfileOfACardLeavesTheOtherNearUsersListed() {
        val me = me()
        val anna = someone("Anna", 55.7600)
        someone("Olga", 55.7700)
        val main = launch().get()
        val tabs = main.findViewById<TabLayout>(R.id.mainBottomTabLayout)
        tabs.getTabAt(MainActivity.MATCH)!!.select()
        val near = main.findViewById<View>(R.id.matchNearUsersRecyclerView)
        // Anna at 55.76 is nearer than Olga at 55.77, so she is listed first.
        await("both near") { texts(near).takeIf { it == listOf("Anna", "Olga") } }

        tabs.getTabAt(MainActivity.CARD)!!.select()
        val stack = main.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // A zero-distance drag through the window is a tap on Anna's card image.
        drag(main, await("Anna's card") { stack.takeIf { it.childCount == 2 }?.top()?.findViewById<View>(R.id.iv_card) }, 0f)
        val profile = await("Anna's profile") { (main.shown(R.id.main_fragment_container) as? ProfileFragment)?.view?.takeIf { texts(it).any { t -> t.startsWith("Anna") } } }
        // The like button is also tapped through the window.
        drag(main, profile.findViewById(R.id.profileLikeBtn), 0f)
        acted(me, anna)
        tabs.getTabAt(MainActivity.MATCH)!!.select()
        // Only Anna leaves the near list.
        await("Olga still near") { texts(near).takeIf { it == listOf("Olga") } }
    }

    @Test
    fun emptyCardStackShowsNoCardAndTheFilterButtonOpensTheFilter() {
        me()
        val main = launch().get()
        val stack = main.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // The cards' progress animation going GONE marks the load as done; with no one else signed
        // up the stack stays empty.
        await("near users loaded") { main.findViewById<View>(R.id.cardsProgressBar).findViewById<View>(R.id.progressBarAnimationView).takeIf { it.visibility == View.GONE } }
        assertEquals(0, stack.childCount)

        main.findViewById<View>(R.id.cardsUserFilterBtn).performClick()
        await("filter") { main.shown(R.id.fragment_container) as? UserFilterFragment }
    }

    @Test
    fun matchesListMutualLikesNearUsersAndChatsTapsOpenProfileOrChatSocketReloadsChatsActedUserLeaves() {
        val me = me()
        val (anna, olga) = listOf(someone("Anna", 55.7700), someone("Olga", 55.7900))
        val nina = someone("Nina", 55.7600)
        val meUid = me.users.user.uid.toString()
        val chats = listOf(anna, olga).map { other ->
            other.graphQl.performAction(meUid, 2).blockingFirst()
            me.graphQl.performAction(other.users.user.uid.toString(), 2).blockingFirst().chatId
        }
        // Only Olga's match has a message before launch.
        olga.http.sendChatMessage(ChatMessageFactory(olga.users).createMessage(chats[1], "Hi")).blockingFirst()
        val main = launch().get()
        main.findViewById<TabLayout>(R.id.mainBottomTabLayout).getTabAt(MainActivity.MATCH)!!.select()
        val likes = main.findViewById<View>(R.id.matchMutualLikesRecyclerView)
        val near = main.findViewById<View>(R.id.matchNearUsersRecyclerView)
        val chatList = main.findViewById<View>(R.id.matchChatsRecyclerView)
        // Anna, with a match but no message, is in the mutual likes; Olga is in the chats; Nina,
        // not acted on, is only near.
        await("matches") { listOf(texts(likes), texts(near), texts(chatList)).takeIf { it == listOf(listOf("Anna"), listOf("Nina"), listOf("Olga")) } }

        (chatList as ViewGroup).getChildAt(0).performClick()
        val chat = await("Olga's chat") { main.shown(R.id.fragment_container) as? ChatFragment }
        // The chat opens with Olga's user id and her chat id as arguments.
        assertEquals(listOf(olga.users.user.id, chats[1]), listOf(chat.arguments!!.getString("user_id"), chat.arguments!!.getString("chat_id")))
        // Back closes the chat before the next step.
        main.onBackPressed()

        // Anna writes while the screen is open, so only the socket can update the list.
        anna.http.sendChatMessage(ChatMessageFactory(anna.users).createMessage(chats[0], "Hello")).blockingFirst()
        // Compared as sets, because the order of the chats is not checked.
        await("Anna moved to the chats by the socket frame") { texts(chatList).takeIf { it.toSet() == setOf("Anna", "Olga") && texts(likes).isEmpty() } }

        (near as ViewGroup).getChildAt(0).performClick()
        // The dislike button is shown only once the profile has loaded, so it marks the profile as
        // ready.
        val profile = await("Nina's profile") { (main.shown(R.id.main_fragment_container) as? ProfileFragment)?.view?.takeIf { it.findViewById<View>(R.id.profileDislikeBtn).isShown } }
        profile.findViewById<View>(R.id.profileDislikeBtn).performClick()
        acted(me, nina)
        // The near section hides once its last user is gone.
        await("Nina left the near list") { main.findViewById<View>(R.id.matchNearUserContainerLayout).takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun aChatRowOfSomeoneWithoutAPhotoShowsNoPhotoOfTheRowBefore() {
        val me = me()
        val olga = someone("Olga", 55.7900)
        // Anna has no photo.
        val anna = Account("Anna", "vk-Anna").apply { complete("Anna", 55.7700, 37.6100, full = false) }
        // Anna's chat comes first in the list, so her row, once she writes, takes the row that showed Olga.
        val chats = listOf(anna, olga).map { other ->
            other.graphQl.performAction(me.users.user.uid.toString(), 2).blockingFirst()
            me.graphQl.performAction(other.users.user.uid.toString(), 2).blockingFirst().chatId
        }
        // Olga writes first, so only her row exists at launch.
        olga.http.sendChatMessage(ChatMessageFactory(olga.users).createMessage(chats[1], "Hi")).blockingFirst()
        val main = launch().get()
        main.findViewById<TabLayout>(R.id.mainBottomTabLayout).getTabAt(MainActivity.MATCH)!!.select()
        val chatList = main.findViewById<ViewGroup>(R.id.matchChatsRecyclerView)
        // The first row has a photo once Olga's image has loaded; photo treats a ColorDrawable as
        // none.
        await("Olga's photo") { chatList.getChildAt(0)?.photo(R.id.matchItemUserPhotoImageView) }

        anna.http.sendChatMessage(ChatMessageFactory(anna.users).createMessage(chats[0], "Hello")).blockingFirst()
        // Rows are keyed by their first text, the name; there are two once Anna's row appears.
        val rows = await("Anna in the chats") { (0 until chatList.childCount).map { chatList.getChildAt(it) }.associateBy { texts(it).first() }.takeIf { it.size == 2 } }
        await("Olga's photo again") { rows["Olga"]!!.photo(R.id.matchItemUserPhotoImageView) }
        // Anna's row must not keep the image left from Olga.
        assertEquals(null, rows["Anna"]!!.photo(R.id.matchItemUserPhotoImageView))
    }

    @Test
    fun matchesWithNobodyShowNoSection() {
        me()
        val main = launch().get()
        main.findViewById<TabLayout>(R.id.mainBottomTabLayout).getTabAt(MainActivity.MATCH)!!.select()
        // The mutual-likes, near-users and chats sections.
        val sections = listOf(R.id.matchMutualLikesContainerLayout, R.id.matchNearUserContainerLayout, R.id.matchChatsContainerLayout)
        // The match progress animation going GONE marks the load as done.
        await("matches loaded") { main.findViewById<View>(R.id.matchProgressBar).findViewById<View>(R.id.progressBarAnimationView).takeIf { it.visibility == View.GONE } }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), sections.map { main.findViewById<View>(it).visibility })
    }

    /** Anna has liked me; I open her card's profile and like her back. */
    private fun likeBackFromHerProfile(me: Account, anna: Account): Pair<MainActivity, View> {
        // Anna acts on me before launch, so my like back makes the match mutual.
        anna.graphQl.performAction(me.users.user.uid.toString(), 2).blockingFirst()
        val main = launch().get()
        val stack = main.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // Anna is the only other user, so she is the only card.
        await("Anna's card") { stack.takeIf { it.childCount == 1 } }.top().findViewById<View>(R.id.iv_card).performClick()
        // The texts are joined so that "Anna" is found inside "Anna , 35".
        await("Anna's profile") { (main.shown(R.id.main_fragment_container) as? ProfileFragment)?.view?.takeIf { "Anna" in texts(it).joinToString() } }
                .findViewById<View>(R.id.profileLikeBtn).performClick()
        // The mutual screen opens in fragment_container once the like comes back mutual.
        return main to await("mutual screen") { (main.shown(R.id.fragment_container) as? MutualFragment)?.view }
    }

    /**
     * Null when the ImageView has no drawable or only a ColorDrawable.
     */
    private fun View.photo(id: Int) = findViewById<ImageView>(id).drawable.takeIf { it !is ColorDrawable }

    @Test
    fun likeThatTheServerReportsMutualShowsBothAvatarsAndItsButtonOpensTheChat() {
        val me = me()
        val anna = someone("Anna", 55.7700)
        val (main, mutual) = likeBackFromHerProfile(me, anna)
        // Both avatars must have a real image before the button is pressed.
        await("both avatars") { listOf(mutual.photo(R.id.mutualUser1ImageView), mutual.photo(R.id.mutualUser2ImageView)).takeIf { null !in it } }

        mutual.findViewById<View>(R.id.mutualChatBtn).performClick()
        val chat = await("chat with Anna") { main.shown(R.id.fragment_container) as? ChatFragment }
        // Anna's only chat gives the chat id to compare against.
        val chatId = anna.http.getChats(anna.users.user.uid).blockingFirst().single().chatId
        assertEquals(listOf(anna.users.user.id, chatId), listOf(chat.arguments!!.getString("user_id"), chat.arguments!!.getString("chat_id")))
    }

    @Test
    fun mutualScreenWithAPartnerWithoutPhotoShowsOnlyTheOwnAvatar() {
        val me = me()
        val anna = Account("Anna", "vk-Anna").apply { complete("Anna", 55.7700, 37.6100, full = false) }
        val (_, mutual) = likeBackFromHerProfile(me, anna)
        // My own avatar loads; the partner's slot keeps no image.
        await("own avatar") { mutual.photo(R.id.mutualUser1ImageView) }
        assertEquals(null, mutual.photo(R.id.mutualUser2ImageView))
    }

    companion object {
        /** A 1x1 PNG. */
        private val PNG = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
