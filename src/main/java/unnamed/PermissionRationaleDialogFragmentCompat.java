package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * Support-library twin of the framework rationale dialog, built and shown through
 * FragmentManager.
 */
public class PermissionRationaleDialogFragmentCompat extends AppCompatDialogFragment {

    /**
     * Takes title first, but still hands message, positive button and title to
     * RationaleDialogArguments in that order.
     */
    public static PermissionRationaleDialogFragmentCompat newInstance(String title,
                                                                      String message,
                                                                      String positiveButton,
                                                                      int theme,
                                                                      int requestCode,
                                                                      String[] permissions) {
        PermissionRationaleDialogFragmentCompat fragment
                = new PermissionRationaleDialogFragmentCompat();

        RationaleDialogArguments arguments = new RationaleDialogArguments(message,
                positiveButton,
                title,
                theme,
                requestCode,
                permissions);

        fragment.setArguments(arguments.toBundle());

        return fragment;
    }

    private Permissions.PermissionCallbacks callbacks;

    public void showIfAllowed(FragmentManager fragmentManager2, String tag) {
        // There is no API check and no local flag here. Only the manager's saved state stops the
        // show.
        if (fragmentManager2.isStateSaved()) {
            // The manager has already saved its state, so the dialog is not shown.
            return;
        }

        show(fragmentManager2, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callbacks is preferred over the host context.
        if (getParentFragment() != null
                && getParentFragment() instanceof Permissions.PermissionCallbacks) {
            callbacks = (Permissions.PermissionCallbacks) getParentFragment();

        } else if (context instanceof Permissions.PermissionCallbacks) {
            callbacks = (Permissions.PermissionCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
        // Back press and outside taps do not dismiss the dialog.
        setCancelable(false);

        RationaleDialogArguments args = new RationaleDialogArguments(getArguments());

        // callbacks is null when neither the parent nor the context implements them.
        PermissionDialogListener listener
                = new PermissionDialogListener(this, args, callbacks);

        return args.createSupportDialog(getContext(), listener);
    }

}
