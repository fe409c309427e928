/*
 * Adds fragments to the activity it was built with. Once detach clears that reference,
 * showFragment changes nothing on screen.
 */
package unnamed

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import ru.garmevo.kinodating.base.AppBaseActivity

open class FragmentRouter(appBaseActivity: AppBaseActivity<*>): Detachable {

    private val fragmentNames = ArrayList<String>()

    var activity: AppCompatActivity? = appBaseActivity
        private set

    override fun detach() {
        activity = null
    }

    fun showFragment(fragment: Fragment,
                     containerId: Int,
                     addToBackStack: Boolean,
                     tag: String?) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // apply returns the non-null tag, so the untagged add runs only when tag is null.
        tag?.apply {
            transaction?.add(containerId, fragment, tag)
        } ?: transaction?.add(containerId, fragment)

        // The back stack entry is named by the tag, which may be null.
        if (addToBackStack)
            transaction?.addToBackStack(tag)
        transaction?.commit()
        fragmentNames.add(fragment.javaClass.simpleName)
    }

}
