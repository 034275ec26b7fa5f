package unnamed;

import androidx.fragment.app.Fragment;

/** Tells a content fragment whether it is exposed to the user (and so may refresh); a shown one sets its screen orientation. */
public final class FragmentAttachHelper {
    private final Fragment fragment;
    private final boolean exposed;
    private final int orientation;

    private FragmentAttachHelper(Fragment fragment, boolean exposed, int orientation) {
        this.fragment = fragment;
        this.exposed = exposed;
        this.orientation = orientation;
    }

    public static FragmentAttachHelper create(Fragment fragment, boolean exposeEvent, int orientation) {
        return new FragmentAttachHelper(fragment, exposeEvent, orientation);
    }

    @SuppressWarnings("deprecation")
    public void attach() {
        if (fragment == null) return;
        fragment.setUserVisibleHint(exposed);
        fragment.setMenuVisibility(exposed);
        if (orientation >= 0 && fragment.getActivity() != null && fragment.isResumed()) {
            fragment.getActivity().setRequestedOrientation(orientation);
        }
    }
}
