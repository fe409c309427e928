package ru.garmevo.kinodating.ui.fragment.main;

import unnamed.DaggerProvider;
import unnamed.MatchListPresenter;
import unnamed.MembersInjector;

/**
 * Fills mMatchesPresenter on an existing MatchesFragment, taking it from a MatchListPresenter
 * provider.
 */
public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final DaggerProvider<MatchListPresenter> mMatchesPresenterProvider;

  public MatchesFragment_MembersInjector(
      DaggerProvider<MatchListPresenter> mMatchesPresenterProvider) {
    this.mMatchesPresenterProvider = mMatchesPresenterProvider;
  }

  public static MembersInjector<MatchesFragment> create(
      DaggerProvider<MatchListPresenter> mMatchesPresenterProvider) {
    return new MatchesFragment_MembersInjector(mMatchesPresenterProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // Null is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMatchesPresenter = mMatchesPresenterProvider.get();
  }
}
