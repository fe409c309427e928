/*
 * Fills the mSearchPresenter field of a SearchFragment through Dagger's MembersInjector contract.
 * The presenter provider is stored when the injector is built and is only queried when
 * injectMembers runs on a fragment.
 */
package ru.garmevo.kinodating.ui.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.SearchPresenter;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Queried once per injectMembers call, so each injected fragment gets whatever this provider
   * yields at that moment.
   */
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new SearchFragment_MembersInjector(mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }
}
