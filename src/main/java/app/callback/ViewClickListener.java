/*
 * Reports a click on a view along with an int position.
 */
package app.callback;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view, int pos);
}
