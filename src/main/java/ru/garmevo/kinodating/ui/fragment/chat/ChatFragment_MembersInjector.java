/*
 * Wires a ChatFragment with its ChatPresenter, UserRepository and ChatMessageFactory. The three
 * providers arrive through the constructor or through the static create factory, which only
 * forwards to it. injectMembers pulls one value from each provider and writes it straight into the
 * matching fragment field, so those fields must be visible from this package.
 */
package ru.garmevo.kinodating.ui.fragment.chat;

import unnamed.ChatMessageFactory;
import unnamed.ChatPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.UserRepository;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatPresenter> mChatPresenterProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ChatMessageFactory> mMessageBuilderProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> mChatPresenterProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ChatMessageFactory> mMessageBuilderProvider) {
    this.mChatPresenterProvider = mChatPresenterProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mMessageBuilderProvider = mMessageBuilderProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenter> mChatPresenterProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ChatMessageFactory> mMessageBuilderProvider) {
    // Arguments are passed through in the same order as the constructor takes them: presenter,
    // then repository, then message factory provider.
    return new ChatFragment_MembersInjector(mChatPresenterProvider, mUserRepositoryProvider, mMessageBuilderProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled presenter first, then repository, then message factory; a throwing
    // provider stops the sequence and leaves the later fields unset.
    instance.mChatPresenter = mChatPresenterProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mMessageBuilder = mMessageBuilderProvider.get();
  }
}
