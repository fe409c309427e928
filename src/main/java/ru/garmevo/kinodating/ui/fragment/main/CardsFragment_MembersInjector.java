package ru.garmevo.kinodating.ui.fragment.main;

import unnamed.CardsPresenter;
import unnamed.DaggerProvider;
import unnamed.MembersInjector;
import unnamed.UserRepository;

/**
 * Sets mCardsPresenter and mUserRepository on an existing CardsFragment. Both fields must stay
 * non-private and inside this package.
 */
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final DaggerProvider<CardsPresenter> mCardsPresenterProvider;

  private final DaggerProvider<UserRepository> mUserRepositoryProvider;

  public CardsFragment_MembersInjector(DaggerProvider<CardsPresenter> mCardsPresenterProvider,
      DaggerProvider<UserRepository> mUserRepositoryProvider) {
    this.mCardsPresenterProvider = mCardsPresenterProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<CardsFragment> create(
      DaggerProvider<CardsPresenter> mCardsPresenterProvider,
      DaggerProvider<UserRepository> mUserRepositoryProvider) {
    return new CardsFragment_MembersInjector(mCardsPresenterProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only on failure: if the repository get() throws, the presenter is already set.
    instance.mCardsPresenter = mCardsPresenterProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
