package unnamed;

import androidx.fragment.app.Fragment;

/** Tells a content fragment whether it is exposed to the user (and so may refresh). */
public final class FragmentAttachHelper {
    private final Fragment fragment;
    private final boolean exposed;

    private FragmentAttachHelper(Fragment fragment, boolean exposed) {
        this.fragment = fragment;
        this.exposed = exposed;
    }

    /** The orientation the content SDK passes along is not used by this app. */
    public static FragmentAttachHelper create(Fragment fragment, boolean exposeEvent, int orientation) {
        return new FragmentAttachHelper(fragment, exposeEvent);
    }

    @SuppressWarnings("deprecation")
    public void attach() {
        if (fragment == null) return;
        fragment.setUserVisibleHint(exposed);
        fragment.setMenuVisibility(exposed);
    }
}
