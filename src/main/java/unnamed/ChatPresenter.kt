/*
 * Drives a chat screen: it loads the newest page of a channel's messages, pages further back with
 * a guid cursor, sends messages and reports which messages were seen. Loaded pages get date
 * separator items inserted before they reach the view. While a view is bound, two subscriptions
 * run: socket events naming the current channel trigger a reload, and guids passed to
 * markMessageSeen are batched into one SEEN status update after 2 s of quiet. loadLatestMessages
 * has to run first, because it sets the channelId that the socket filter and loadMoreMessages
 * depend on. Every error handler tells network loss from other failures by the exact text "no
 * network connection".
 */
package unnamed

import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemDate
import ru.garmevo.kinodating.R
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subscribers.DisposableSubscriber

class ChatPresenter(
    private val loadChatMessagesInteractor: LoadChatMessagesInteractor,
    private val loadUserInteractor: LoadUserInteractor,
    private val loadMoreChatMessagesInteractor: LoadMoreChatMessagesInteractor,
    private val sendMessageInteractor: SendMessageInteractor,
    private val updateMessageStatusInteractor: UpdateMessageStatusInteractor,
    private val socketBus: SocketBus,
    private val userRepositoryI: UserRepository,
    private val tokenRepositoryI: TokenRepository
): MvpPresenter<ChatView>() {

    /**
     * Emptied with clear() on pause rather than disposed, so the same container takes the new
     * subscriptions on the next bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * Feeds the seen-batching pipeline; a PublishSubject only reaches current subscribers, so
     * guids marked while the view is unbound are never reported.
     */
    private val mSeenMessagePublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Shared by both stages of the seen pipeline: doOnNext appends to it and the debounced
     * callback sends its contents, then swaps in a fresh builder.
     */
    private var mGuidStringBuilder: StringBuilder = StringBuilder()
    /**
     * Guid of the last item of the most recently loaded page, used as the cursor for the next
     * loadMoreMessages call.
     */
    private var lastGuid: String? = null
    private var channelId: String? = null
    /**
     * The pattern has day and month but no year, so two dates a year apart on the same day format
     * equally and get no separator between them.
     */
    private val dateFormat = "dd MMMM"

    /**
     * The lifecycle overrides route through onStart, onPause and onStop, which call the super
     * versions; binding attaches the view before subscribing, and unbinding clears subscriptions
     * before detaching.
     */
    override fun bindView(view: ChatView) {
        onStart(view)
    }

    override fun unbindView(view: ChatView) {
        onPause(view)
    }

    override fun destroyView(view: ChatView) {
        onStop(view)
    }

    /**
     * Of the interactors, only the message-loading one is disposed here.
     */
    fun onStop(view: ChatView) {
        super.destroyView(view)
        loadChatMessagesInteractor.dispose()
    }

    fun onStart(view: ChatView) {
        super.bindView(view)
        subscribeToUpdates()
    }

    fun onPause(view: ChatView) {
        disposeSubscriptions()
        super.unbindView(view)
    }

    fun markMessageSeen(guid: String){
        mSeenMessagePublishSubject.onNext(guid)
    }

    /**
     * Reload triggered by a socket event: Params carries the channel id without a page size, and
     * the result goes to updateMessagesInAdapter without date separators.
     */
    private fun updateMessages(channelId: String) {
        val params = LoadChatMessagesInteractor.Params(
                channelId
        )
        loadChatMessagesInteractor.parameter = params
        loadChatMessagesInteractor.execute(object : DisposableSubscriber<Any>() {

            // The unchecked cast throws ClassCastException inside onNext if the interactor emits
            // anything other than a list.
            override fun onNext(itemMessages: Any?) = handleMessages(itemMessages as List<ChatItem>)

            private fun handleMessages(messageItems: List<ChatItem>) {
                view.updateMessagesInAdapter(messageItems)
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    e?.printStackTrace()
                    view.showError(R.string.error_load_conversation)
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * Walks the list once and adds a ChatItemDate whenever the formatted day changes, stamped with
     * the previous item's time, so each separator follows the group it labels. A final separator
     * closes the last group. Example: items on days A, A, B give [A1, A2, Date(A2), B1, Date(B1)].
     * An empty list gives a single ChatItemDate(0).
     */
    private fun insertDateSeparators(list: List<ChatItem>)
            : ArrayList<ChatItem>{
        var latestItemDateString = ""
        val list_with_separators = ArrayList<ChatItem>()
        var lastTimeStamp = 0L
        for (item in list) {
            val currentItemTimeStamp = item.timeStamp

            val currentItemDateString = DateAndGeoUtils.formatDate(currentItemTimeStamp, dateFormat)

            // The first item goes in without a separator and sets the day to compare against.
            if (latestItemDateString == ""){
                list_with_separators.add(item)
                latestItemDateString = currentItemDateString
            }else{
                if (currentItemDateString != latestItemDateString){
                    // lastTimeStamp still holds the previous item here, so the separator carries
                    // the day of the group that just ended.
                    val chatDate = ChatItemDate(lastTimeStamp)
                    list_with_separators.add(chatDate)
                    latestItemDateString = currentItemDateString
                }
                list_with_separators.add(item)
            }
            lastTimeStamp = currentItemTimeStamp
        }
        // Appended even when the list had one day only, so every group, the last one included, is
        // followed by its separator.
        val chatDate = ChatItemDate(lastTimeStamp)
        list_with_separators.add(chatDate)
        return list_with_separators
    }

    /**
     * Loads the first 10 messages of a channel with a connection check and stores channelId for
     * later paging and socket filtering.
     */
    fun loadLatestMessages(channelId: String) {
        view.showLoading()
        this.channelId = channelId
        val parameter: LoadChatMessagesInteractor.Params = LoadChatMessagesInteractor.Params(
                channelId,
                10
        )
        loadChatMessagesInteractor.parameter = parameter
        loadChatMessagesInteractor.setCheckConnection(true)
        loadChatMessagesInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(itemMessages: Any?) = showLatestMessages(itemMessages as List<ChatItem>)

            override fun onComplete() = view.hideLoading()

            private fun showLatestMessages(list: List<ChatItem>) {

                // An empty page leaves lastGuid and the view untouched.
                if (list.size > 0){
                    val lastItemInList = list.get(list.size - 1)
                    lastGuid = lastItemInList.guid

                    val list_with_separators = insertDateSeparators(list)

                    // Reads index 0 of the separated list; insertDateSeparators never puts a
                    // separator first, so that is the first loaded message.
                    addTodayDateSeparator(list_with_separators)

                    view.showMessages(list_with_separators)
                }
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    e?.printStackTrace()
                    view.showError(R.string.error_load_conversation)
                }
            }


        })

    }

    /**
     * If the first message's day differs from today's, a ChatItemDate(now) is inserted at index 0.
     * The cast succeeds because the caller passes the ArrayList built by insertDateSeparators. An
     * empty list would throw here, but the caller only passes non-empty lists.
     */
    private fun addTodayDateSeparator(list_with_separators: List<ChatItem>) {
        val now = Date().time
        val todayDateString = DateAndGeoUtils.formatDate(now, dateFormat)
        val lastMessageDate = DateAndGeoUtils.formatDate(list_with_separators[0].timeStamp, dateFormat)
        if (todayDateString != lastMessageDate){
            (list_with_separators as MutableList<ChatItem>).add(
                    0, ChatItemDate(now))
        }
    }

    /**
     * Requests 10 messages after the stored cursor; a missing channelId or cursor is sent as an
     * empty string. A non-empty page advances the cursor and is passed to addMore without a today
     * separator.
     */
    fun loadMoreMessages(){

        val lastMessageGuid = lastGuid ?: ""

        val parameter: LoadMoreChatMessagesInteractor.Params = LoadMoreChatMessagesInteractor.Params(
            channelId ?: "",
            10,
            lastMessageGuid
        )
        loadMoreChatMessagesInteractor.parameter = parameter
        loadMoreChatMessagesInteractor.setCheckConnection(true)
        loadMoreChatMessagesInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(itemMessages: Any?) = showMoreMessages(itemMessages as List<ChatItem>)

            private fun showMoreMessages(messageList: List<ChatItem>) {
                if (messageList.size > 0){
                    val lastItem = messageList.get(messageList.size - 1)
                    lastGuid = lastItem.guid

                    val list_with_separators = insertDateSeparators(messageList)

                    view.addMore(list_with_separators)
                }
            }


            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    e?.printStackTrace()
                    view.showError(R.string.error_load_conversation)
                }
            }


            override fun onComplete() {}
        })
    }

    private fun updateMessageStatus(guid: String, status: String) {
        // The socket id the repository keeps goes out with the status.
        val xSocketId = userRepositoryI.socketId

        val parameters: UpdateMessageStatusInteractor.Params =
                UpdateMessageStatusInteractor.Params(guid, status, xSocketId)
        updateMessageStatusInteractor.parameter = parameters
        updateMessageStatusInteractor.execute(UpdateStatusSubscriber())
    }

    /**
     * Before sending, the loading interactor's lastGuid is set to the outgoing message's guid, and
     * the previous value is kept for the error path; the response body is ignored.
     */
    fun sendMessage(itemMessage: ChatItem) {
        val currentGuid = loadChatMessagesInteractor.lastGuid
        loadChatMessagesInteractor.lastGuid = itemMessage.guid
        sendMessageInteractor.parameter = itemMessage
        sendMessageInteractor.setCheckConnection(true)
        sendMessageInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(nullableResponse: Any?) = onSent(nullableResponse as ResponseBody?)
            private fun onSent( nullableResponse: ResponseBody?){
            }
            override fun onError(e: Throwable?) {
                // Restores the cursor held before sending. Unlike the other handlers, the stack
                // trace is printed for both branches.
                loadChatMessagesInteractor.lastGuid = currentGuid
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    view.showError(R.string.error_message_is_not_delivered)
                }
                e?.printStackTrace()
            }

            override fun onComplete() {}
        })
    }

    /**
     * A null user, or a coordinate of exactly 0.0 on either side, leaves the distance at 0.0. The
     * text uses one decimal and the default locale, so 3.14159 shows as "3.1" (or "3,1" where the
     * comma is the decimal separator).
     */
    fun showUserDistance(user: User?) {
        val me: User = userRepositoryI.user

        val userLatitude = user?.latitude ?: 0.0
        val userLongitude = user?.longitude ?: 0.0

        val myLatitude = me.latitude
        val myLongitude = me.longitude

        var distance = 0.0
        if ( !(userLatitude == 0.0 || userLongitude == 0.0)
                && !(myLongitude == 0.0 || myLatitude == 0.0) ) {
            distance = DateAndGeoUtils.calculateDistance(userLatitude,
                myLatitude,
                userLongitude,
                myLongitude)
        }
        val distanceStrToShow: String = String.format("%.1f", distance)
        view.showDistance(distanceStrToShow)
    }

    /**
     * Runs on every bind; both subscriptions live in disposables until the next unbind clears
     * them.
     */
    private fun subscribeToUpdates() {
        disposables.add(createSocketSubscription())
        disposables.add(createSeenMessageSubscription())
    }

    // Collects seen guids into a comma-separated list and reports them once the stream is quiet for 2 s
    private fun createSeenMessageSubscription(): Disposable {
        val subscription: Disposable = mSeenMessagePublishSubject.toFlowable(BackpressureStrategy.BUFFER)
            .doOnNext(object : Consumer<Any?> {
                override fun accept(guid: Any?) = appendGuid(guid as String)

                private fun appendGuid(guid: String){
                    if (mGuidStringBuilder.isEmpty()) {
                        mGuidStringBuilder.append(guid)
                    } else {
                        mGuidStringBuilder.append("," + guid)
                    }
                }
            })
            .debounce(2000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Any?> {
                override fun accept(guid: Any?) = onGuid(guid as String)

                private fun onGuid(guid: String){
                    updateMessageStatus(mGuidStringBuilder.toString(), "SEEN")
                    // A fresh builder makes the next batch start empty, so its first guid is
                    // appended without a leading comma.
                    mGuidStringBuilder = StringBuilder()
                }
            })
        return subscription
    }

    private fun createSocketSubscription(): Disposable {
        // Socket messages are treated as channel ids. Only ones equal to the current channelId
        // pass, and a burst within 1 s collapses into one reload using the last message.
        return socketBus.observe()
                .filter(object : Predicate<String> {
                    override fun test(message: String) = message == this@ChatPresenter.channelId
                }).debounce(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any?> {
                    override fun accept(t: Any?) = onSocketMessage(t as String)

                    private fun onSocketMessage(t: String){
                        updateMessages(t)
                    }
                })
    }

    private fun disposeSubscriptions() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable for the next bind.
        disposables.clear()
    }

    fun loadUser(userId: String?){
        // A null id is sent as an empty string, and failures are only printed and never shown in
        // the view.
        loadUserInteractor.parameter = userId ?: ""
        loadUserInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(user: Any?) = showUser(user as User?)

            private fun showUser(user: User?) {
                view.showUserData(user)
            }

            override fun onError(e: Throwable?) {
                e?.printStackTrace()
            }

            override fun onComplete() {}
        })
    }

    fun openWidget() {
        // Hands the stored auth token straight to the view to open the widget.
        val authToken = tokenRepositoryI.token
        view.openKinohodWidget(authToken)
    }
}
