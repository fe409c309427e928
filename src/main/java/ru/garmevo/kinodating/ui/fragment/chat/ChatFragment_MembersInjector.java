package ru.garmevo.kinodating.ui.fragment.chat;

import unnamed.ChatMessageFactory;
import unnamed.ChatPresenter;
import unnamed.DaggerProvider;
import unnamed.MembersInjector;
import unnamed.UserRepository;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final DaggerProvider<ChatPresenter> mChatPresenterProvider;

  private final DaggerProvider<UserRepository> mUserRepositoryProvider;

  private final DaggerProvider<ChatMessageFactory> mMessageBuilderProvider;

  /**
   * Only stores the three providers. Nothing is fetched until injectMembers runs, and every run
   * asks each provider again.
   */
  public ChatFragment_MembersInjector(DaggerProvider<ChatPresenter> mChatPresenterProvider,
      DaggerProvider<UserRepository> mUserRepositoryProvider,
      DaggerProvider<ChatMessageFactory> mMessageBuilderProvider) {
    this.mChatPresenterProvider = mChatPresenterProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mMessageBuilderProvider = mMessageBuilderProvider;
  }

  public static MembersInjector<ChatFragment> create(
      DaggerProvider<ChatPresenter> mChatPresenterProvider,
      DaggerProvider<UserRepository> mUserRepositoryProvider,
      DaggerProvider<ChatMessageFactory> mMessageBuilderProvider) {
    return new ChatFragment_MembersInjector(mChatPresenterProvider, mUserRepositoryProvider, mMessageBuilderProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are replaced one at a time in this order. An exception from a later get() leaves the
    // earlier fields already replaced.
    instance.mChatPresenter = mChatPresenterProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    // mMessageBuilder is filled from a ChatMessageFactory provider, so the field's declared type
    // must accept that.
    instance.mMessageBuilder = mMessageBuilderProvider.get();
  }
}
