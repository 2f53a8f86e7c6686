/*
 * Turns a click on an Android view into a call on the stored callback, along with the fixed index
 * given at construction.
 */
package app.codes.second.ui.listeners;

import android.view.View;

public final class IndexClickListener
        implements
        View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public IndexClickListener(final ClickCallback callback, final int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // Passing the index lets one callback serve many views and tell which one was clicked.
        callback.onIndexClick(index, v);
    }

    public interface ClickCallback {
        void onIndexClick(final int index, final View v);
    }
}
