/*
 * Populates the mMatchesPresenter field of a MatchesFragment with a MatchListPresenter from the
 * stored provider each time injectMembers runs on a non-null fragment.
 */
package ru.garmevo.kinodating.ui.fragment.main;

import javax.inject.Provider;
import unnamed.MatchListPresenter;
import dagger.MembersInjector;

public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final Provider<MatchListPresenter> mMatchesPresenterProvider;

  public MatchesFragment_MembersInjector(
      Provider<MatchListPresenter> mMatchesPresenterProvider) {
    this.mMatchesPresenterProvider = mMatchesPresenterProvider;
  }

  public static MembersInjector<MatchesFragment> create(
      Provider<MatchListPresenter> mMatchesPresenterProvider) {
    return new MatchesFragment_MembersInjector(mMatchesPresenterProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling injectMembers again on the same fragment replaces the presenter with a fresh get
    // result, which may or may not be the same object depending on how the provider is scoped.
    instance.mMatchesPresenter = mMatchesPresenterProvider.get();
  }
}
