package ru.garmevo.kinodating.ui

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemDate
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.ui.adapters.chat.ChatAdapter
import ru.garmevo.kinodating.ui.adapters.chat.DateDelegateAdapter
import ru.garmevo.kinodating.ui.adapters.chat.TextMessageDelegateAdapter
import unnamed.User
import unnamed.UserRepository

/** The chat list: the other user's messages it shows are reported seen once, the user's own never. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatAdapterTest {

    private val seen = ArrayList<String>()
    private var newMessages = 0
    private val listener = object : ChatAdapter.ChatMessageListener {
        override fun onMessageStatusChanged(guid: String, status: String) {
            seen.add("$guid:$status")
        }
        override fun onClick(item: ChatItem?) {}
        override fun onNewMessageAdded() {
            newMessages++
        }
    }

    private fun message(guid: String, from: String, status: String) =
            ChatItemMessage(ChatItem.MESSAGE_TYPE_TEXT, "c1", "", from, "hi").also {
                it.guid = guid
                it.clientId = from
                it.status = status
            }

    @Test
    fun incomingMessagesAreMarkedSeenOnceAndNewOnesGoFirst() {
        val me = User(id = "me")
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") me else null
        } as UserRepository
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ChatAdapter(users, listener)
                .registerAdapter(TextMessageDelegateAdapter(ChatItem.MESSAGE_TYPE_TEXT))
                .registerAdapter(DateDelegateAdapter(ChatItem.TYPE_DATE))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        list.adapter = adapter

        adapter.setData(listOf(message("g1", "boris", "SENT"), message("g2", "me", "SENT"),
                message("g3", "boris", "SEEN"), ChatItemDate(0)))
        layout(list)
        adapter.notifyDataSetChanged()
        layout(list)
        assertEquals(listOf("g1:SEEN"), seen)

        adapter.addOrUpdateMessage(message("g2", "me", "SEEN"))
        adapter.addOrUpdateMessage(message("g4", "boris", "NEW"))
        layout(list)
        assertEquals(1, newMessages)
        assertEquals(5, adapter.itemCount)
        assertEquals(listOf("g1:SEEN", "g4:SEEN"), seen)
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 2000)
    }
}
