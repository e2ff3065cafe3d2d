// Stand-in for the camera library's SimpleOnEventListener (top.defaults.camera): a listener the app
// subclasses for the events it wants.
package top.defaults.camera;

public abstract class SimpleOnEventListener implements Photographer.OnEventListener {

    @Override
    public void onShotFinished(String filePath) {
    }

    @Override
    public void onError(Error error) {
    }
}
