// Shared support for the content SDK stand-ins: a plain Fragment with one TextView per line that reports resume, pause and line clicks to its host.
package standin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

public class LinesFragment extends Fragment {

    /** What the fragment shows and whom it tells. */
    public interface Host {
        List<String> lines();

        void onLineClick(int line);

        void onShown();

        void onHidden();
    }

    private Host host;
    private LinearLayout layout;

    public LinesFragment bind(Host host) {
        this.host = host;
        return this;
    }

    /** Shows the host's lines again. */
    public void refresh() {
        if (layout == null || host == null) {
            return;
        }
        layout.removeAllViews();
        List<String> lines = host.lines();
        for (int i = 0; i < lines.size(); i++) {
            final int line = i;
            TextView view = StandIn.placeholder(layout.getContext(), lines.get(i));
            view.setOnClickListener(v -> {
                if (host != null) {
                    host.onLineClick(line);
                }
            });
            layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return layout;
    }

    @Override
    public void onDestroyView() {
        layout = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            host.onShown();
        }
    }

    @Override
    public void onPause() {
        if (host != null) {
            host.onHidden();
        }
        super.onPause();
    }
}
