/*
 * Abstract base for a paged view adapter: subclasses give the page count, a title view and a view
 * per position, and call the notify methods to alert observers registered through one shared
 * DataSetObservable.
 */
package app.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract TitleView createTitle(Context context);

    public abstract PageView createView(Context context, int position);

    /**
     * Defaults to full width, 1f, for every position; override to vary it per page.
     */
    public float getPageWidth(Context context, int position) {
        return 1f;
    }

    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    public final void notifyInvalidated() {
        observable.notifyInvalidated();
    }

    /**
     * DataSetObservable throws if the observer is null or already registered; unregistering one
     * that was never registered also throws.
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
