package unnamed;

import android.view.View;

/** EventBus event: the home list's first drama is laid out; the guide overlay points at this view, widened by offset px. */
public class MainFragmentEventHandler {
    public final View view;
    public final int offset;

    public MainFragmentEventHandler(View view, int offset) {
        this.view = view;
        this.offset = offset;
    }
}
