/*
 * Fills a CardsFragment with a NearUsersPresenter in mCardsPresenter and a UserRepository in
 * mUserRepository. The constructor and create store the two providers without calling them.
 * injectMembers checks the fragment for null, then resolves the presenter and the repository in
 * that order and writes each straight into its field.
 */
package ru.garmevo.kinodating.ui.fragment.main;

import unnamed.NearUsersPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.UserRepository;

public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<NearUsersPresenter> mCardsPresenterProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public CardsFragment_MembersInjector(Provider<NearUsersPresenter> mCardsPresenterProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mCardsPresenterProvider = mCardsPresenterProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<CardsFragment> create(
      Provider<NearUsersPresenter> mCardsPresenterProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new CardsFragment_MembersInjector(mCardsPresenterProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCardsPresenter = mCardsPresenterProvider.get();
    // Set after the presenter, so a failure from the repository provider leaves only
    // mCardsPresenter assigned.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
