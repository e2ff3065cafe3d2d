/*
 * Single no-argument hook invoked to trigger a refresh.
 */
package app.callback;

public interface RefreshCallback {
    void onRefresh();
}
