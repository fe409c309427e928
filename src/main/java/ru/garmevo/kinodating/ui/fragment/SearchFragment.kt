/*
 * Presents a search list whose target kind comes from an integer flag in the arguments: favourite
 * movie, desired movie or cinema. Edits to the search field go through a TextWatcher into a
 * PublishSubject, which onResume debounces and forwards to SearchPresenter.search with that flag,
 * while the adapter is cleared at once. Results return through showData and updateSearchList. Item
 * buttons call addItem, which picks the presenter method from the item type and the flag.
 */
package ru.garmevo.kinodating.ui.fragment

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.TimeUnit
import ru.garmevo.kinodating.ui.adapters.search.SearchAdapter
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import unnamed.BaseFragment
import unnamed.Cinema
import io.reactivex.disposables.Disposable
import dagger.android.support.AndroidSupportInjection as FragmentInjection
import unnamed.Movie
import io.reactivex.subjects.PublishSubject
import ru.garmevo.kinodating.R
import io.reactivex.schedulers.Schedulers
import unnamed.SearchPresenter
import unnamed.SearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.hideKeyboard

class SearchFragment : BaseFragment(), View.OnClickListener, SearchView {

    companion object {
        val TAG = "SearchFragment"
        private const val SEARCH_FLAG = "search_flag"
        const val FLAG_FAVORITE_MOVIE = 1
        const val FLAG_DESIRED_MOVIE = 2
        const val FLAG_CINEMA = 3

        /**
         * Stores the flag under SEARCH_FLAG; every later read uses getInt with default 0, which
         * matches none of the three constants.
         */
        fun newInstance(flag: Int) : SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putInt(SEARCH_FLAG, flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mSearchPresenter: SearchPresenter
    /**
     * Built on first access in setRecyclerView; clicks are routed by the id of the tapped child
     * view, and any other id is ignored.
     */
    private val mAdapter by lazy {
        SearchAdapter(object : SearchAdapter.OnSearchItemClickListener {
            override fun onClick(view: View, item: Any) {
                when (view.id) {
                    R.id.searchItemAddBtn -> addItem(item)
                    R.id.openLocationCardBtn -> open(item)
                }
            }
        })
    }
    private var searchTextDisposable: Disposable? = null
    /**
     * Carries the raw field text from afterTextChanged to the debounced subscription; emissions
     * made while no subscription exists, such as between onPause and onResume, are lost because a
     * PublishSubject does not replay.
     */
    private var searchTextChangePublishSubject = PublishSubject.create<String>()

    /**
     * Called by SearchFragment$$PresentersBinder; reading the lateinit property before injection
     * has run throws.
     */
    fun providePresenter() = mSearchPresenter

    override fun onAttach(context: Context) {
        // Injection runs first, so the presenter is already set for everything later in the
        // lifecycle.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.search_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewParams()

        // Loads the initial list with an empty query; the cast throws if the fragment has no
        // arguments, since the value is then null.
        val searchType: Int? = arguments?.getInt(SEARCH_FLAG, 0)
        mSearchPresenter.search("", searchType as Int)
    }

    private fun setViewParams() {
        setRecyclerView()
        requireView().findViewById<AppCompatImageView>(R.id.searchBackBtn).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.searchCancellBtn).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).addTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        val searchType: Int? = arguments?.getInt(SEARCH_FLAG, 0)
        // Only text that stays unchanged for 300 ms is searched: typing a, ab, abc within that
        // window sends just abc. search is then called on the main thread.
        searchTextDisposable = searchTextChangePublishSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t -> mSearchPresenter.search(t, searchType as Int) }
    }

    override fun onPause() {
        // Stops searches while paused; onResume builds a new subscription each time.
        searchTextDisposable?.dispose()
        super.onPause()
    }

    override fun onDestroyView() {
        mSearchPresenter.refreshUserState()
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    private fun setRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.searchRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.searchRecyclerView).layoutManager = LinearLayoutManager(context)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Each change is forwarded immediately and the debounce decides which ones reach a
            // search. The cancel button shows only while there is text, and the adapter is cleared
            // on every edit, so old results disappear until new ones arrive.
            searchTextChangePublishSubject.onNext(editable.toString())
            if (editable?.isNotEmpty() == true)
                requireView().findViewById<AppCompatImageView>(R.id.searchCancellBtn).visibility = View.VISIBLE
            else
                requireView().findViewById<AppCompatImageView>(R.id.searchCancellBtn).visibility = View.GONE
            mAdapter.clear() }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    internal fun addItem(model: Any) {
        if (model is Movie) {
            val searchType: Int? = arguments?.getInt(SEARCH_FLAG, 0)
            // A Movie is added only for the two movie flags and is ignored with FLAG_CINEMA or the
            // default 0; a Cinema is added whatever the flag, and any other item type does
            // nothing.
            if (searchType != null && searchType == FLAG_DESIRED_MOVIE) {
                mSearchPresenter.addMovieToDesired(model)
            }
            else if (searchType != null && searchType == FLAG_FAVORITE_MOVIE ) {
                mSearchPresenter.addMovieToFavorites(model)
            }
        }
        else if (model is Cinema)
            mSearchPresenter.addCinemaToFavorites(model)

    }

    internal fun open(model: Any) {

    }

    override fun showData(items: ArrayList<SearchItemDataModel>) {
        mAdapter.setData(items)
    }

    override fun updateSearchList(id: String?) {
        // A null id reaches the adapter as an empty string.
        mAdapter.update(id ?: "")
    }

    override fun showLoading() {
        // The animation view is looked up inside the searchProgressBar view.
        requireView().findViewById<View>(R.id.searchProgressBar)
                .findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.searchProgressBar)
                .findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.searchCancellBtn -> clearSearch()
            R.id.searchBackBtn -> closeFragment()
        }
    }

    private fun clearSearch() {
        // Setting empty text fires afterTextChanged, which emits an empty query, hides the cancel
        // button and clears the adapter.
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).setText("")
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).hideKeyboard()
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).clearFocus()
    }

    private fun closeFragment() {
        requireView().findViewById<AppCompatEditText>(R.id.searchEditText).hideKeyboard()
        activity?.onBackPressed()
    }

}
