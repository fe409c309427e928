package ru.garmevo.kinodating.ui.fragment.chat

import unnamed.MvpPresenter
import unnamed.ChatPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

/**
 * Lists one field, mChatPresenter, as a LOCAL presenter with a null tag.
 */
class `ChatFragment$$PresentersBinder` : PresenterBinder<ChatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChatFragment>> {
        return mutableListOf(mChatPresenterBinder())
    }

    inner class mChatPresenterBinder : PresenterField<ChatFragment>("mChatPresenter", PresenterType.LOCAL, null, ChatPresenter::class.java) {

        override fun bind(target: ChatFragment, presenter: MvpPresenter<*>) {
            target.mChatPresenter = presenter as ChatPresenter
        }

        /**
         * Returns the presenter injected into the fragment in onAttach.
         */
        override fun providePresenter(target: ChatFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
