/*
 * Fills a WebWidgetFragment with a ClientCodePresenter in mWebWidgetPresenter and a UserRepository
 * in userRepository. The providers are held from construction, and injectMembers pulls one value
 * from each in turn and assigns it directly, so the target fields must be reachable from this
 * package.
 */
package ru.garmevo.kinodating.ui.fragment.main;

import unnamed.ClientCodePresenter;
import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.UserRepository;

public final class WebWidgetFragment_MembersInjector implements MembersInjector<WebWidgetFragment> {
  private final Provider<ClientCodePresenter> mWebWidgetPresenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebWidgetFragment_MembersInjector(
      Provider<ClientCodePresenter> mWebWidgetPresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mWebWidgetPresenterProvider = mWebWidgetPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WebWidgetFragment> create(
      Provider<ClientCodePresenter> mWebWidgetPresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Thin static factory over the constructor; the argument order is the presenter provider, then
    // the repository provider.
    return new WebWidgetFragment_MembersInjector(mWebWidgetPresenterProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WebWidgetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first; a throw here leaves both fields with whatever values they held
    // before.
    instance.mWebWidgetPresenter = mWebWidgetPresenterProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
