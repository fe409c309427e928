/*
 * Edits one text profile field, picked by an integer flag that newInstance stores in the fragment
 * arguments. Once the view exists, the fragment wires the back and save buttons, sets the title
 * from the flag and asks the presenter to load that field. The presenter answers through the
 * ResultView callbacks: showLoading and hideLoading toggle the progress animation, showData fills
 * the edit text, and closeFragment leaves the screen. Saving passes the current edit text to the
 * presenter's saveField.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_edit_profile_data.view.*

import ru.garmevo.kinodating.R

import unnamed.BaseFragment
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.InjectPresenter
import unnamed.ProfileFieldEditPresenter
import unnamed.ResultView
import unnamed.hideKeyboard
import unnamed.showKeyboard

class EditProfileDataFragment : BaseFragment(), View.OnClickListener, ResultView {

    @InjectPresenter
    lateinit var mEditProfileDataPresenter: ProfileFieldEditPresenter

    fun providePresenter() = mEditProfileDataPresenter

    override fun onAttach(context: Context?) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_edit_profile_data, container, false)

    /**
     * These steps read views through view!!, so they run here, once the view exists; loading is
     * started last, after the listeners and title are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewParams()
        setToolbar()
        loadData()
    }

    private fun loadData() {
        // A missing flag key reads as 0, which matches none of BIO, WORK or STUDY.
        val flagData = arguments?.getInt(DATA_FLAG, 0)
        mEditProfileDataPresenter.loadField(flagData as Int)
    }

    override fun showLoading() {
        view!!.editProfileDatagProgressBar
                .progressBarAnimationView
                .visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.editProfileDatagProgressBar
                .progressBarAnimationView
                .visibility = View.GONE

    }

    private fun setToolbar() {
        // For example, a flag of 2 (WORK) gives the working string, while 0 or any unknown flag
        // leaves the title empty.
        val title = when (arguments?.getInt(DATA_FLAG, 0)) {
            BIO -> getString(R.string.about_me)
            WORK -> getString(R.string.working)
            STUDY -> getString(R.string.education)
            else -> ""
        }
        view!!.editProfileDataTitleTextView.text = title
    }

    override fun showData(data: String) {
        view!!.editProfileDataEditText.setText(data)
        // An empty field gets focus and the keyboard right away
        if (data.isEmpty()) {
            // The keyboard opens after 200 ms, and if the view is gone by then the null-safe calls
            // make the task do nothing; focus is requested at once.
            Handler().postDelayed({
                view?.editProfileDataEditText?.showKeyboard()
            }, 200)
            view!!.editProfileDataEditText.requestFocus()

        }
    }

    override fun closeFragment() {
        // The keyboard is hidden before the back press so that it does not stay open after this
        // screen closes.
        activity?.currentFocus?.hideKeyboard()
        activity?.onBackPressed()
    }

    private fun saveProfileData() {
        val message = view!!.editProfileDataEditText.text.toString()
        mEditProfileDataPresenter.saveField(message)
    }

    private fun setViewParams() {
        view!!.editProfileDataBackBtn.setOnClickListener(this)
        view!!.editProfileDataSaveBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.editProfileDataSaveBtn -> saveProfileData()
            R.id.editProfileDataBackBtn -> closeFragment()
        }
        // Runs after every click, including a null view or an unknown id, which otherwise do
        // nothing.
        view?.editProfileDataEditText?.hideKeyboard()
    }

    companion object {
        val TAG = "EditProfileDataFragment"
        private const val DATA_FLAG = "data_flag"

        const val BIO = 1
        const val WORK = 2
        const val STUDY = 3

        /**
         * For example, newInstance(WORK) stores 2 under data_flag, which loadData and setToolbar
         * later read back.
         */
        fun newInstance(flag: Int) : EditProfileDataFragment {
            val fragment = EditProfileDataFragment()
            val bundle = Bundle()
            bundle.putInt(DATA_FLAG, flag)
            fragment.arguments = bundle
            return fragment
        }
    }

}
