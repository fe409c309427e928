/*
 * A framework dialog fragment that shows a permission rationale the user cannot cancel.
 * newInstance packs the texts, theme, request code and permissions into the fragment arguments
 * through RationaleDialogArguments. onCreateDialog unpacks them, and RationaleDialogArguments
 * builds the dialog with a PermissionDialogListener that holds this fragment and the callbacks
 * found in onAttach. showIfAllowed does not show the dialog once state has been saved.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class PermissionRationaleDialogFragment extends DialogFragment {

    public static PermissionRationaleDialogFragment newInstance(String message,
                                                                String positiveButton,
                                                                String title,
                                                                int theme,
                                                                int requestCode,
                                                                String[] permissions) {
        PermissionRationaleDialogFragment fragment = new PermissionRationaleDialogFragment();

        RationaleDialogArguments arguments = new RationaleDialogArguments(message,
                positiveButton,
                title,
                theme,
                requestCode,
                permissions);

        fragment.setArguments(arguments.toBundle());

        return fragment;
    }

    /**
     * Set in onSaveInstanceState and never reset here, so once it is true this instance does not
     * show again through showIfAllowed.
     */
    private boolean stateSaved = false;

    private Permissions.PermissionCallbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callbacks takes precedence over the context.
        // getParentFragment is only called on API 17 and above, where it exists; if neither
        // implements the callbacks, the field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getParentFragment() != null
                && getParentFragment() instanceof Permissions.PermissionCallbacks) {
            callbacks = (Permissions.PermissionCallbacks) getParentFragment();

        } else if (context instanceof Permissions.PermissionCallbacks) {
            callbacks = (Permissions.PermissionCallbacks) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    public void showIfAllowed(FragmentManager fragmentManager, String tag) {
        // FragmentManager.isStateSaved exists only from API 26, so older devices rely on this
        // fragment's own flag. Calling show after the state is saved would commit a transaction
        // and throw IllegalStateException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fragmentManager.isStateSaved()) {
            // The manager has already saved its state, so the dialog is not shown.
            return;
        }

        if (stateSaved) {
            // This fragment has already saved its state.
            return;
        }

        show(fragmentManager, tag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach stops the dialog from holding a detached activity or
        // fragment.
        callbacks = null;
    }

    /**
     * Creates a dialog instance.
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     *                           or null if this is a freshly created Fragment.
     * @return Return a new Dialog instance to be displayed by the Fragment.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Back presses and outside touches cannot dismiss the dialog, so the user must respond
        // through the dialog itself.
        setCancelable(false);

        RationaleDialogArguments args = new RationaleDialogArguments(getArguments());

        // Takes whatever callbacks onAttach found, possibly null.
        PermissionDialogListener listener
                = new PermissionDialogListener(this, args, callbacks);

        return args.createFrameworkDialog(getActivity(), listener);
    }

}
