// Stand-in for the camera library's PhotographerHelper (top.defaults.camera): where pictures go, and
// switching between the front and back camera.
package top.defaults.camera;

public class PhotographerHelper {

    private final Photographer photographer;

    public PhotographerHelper(Photographer photographer) {
        this.photographer = photographer;
    }

    public void setFileDir(String fileDir) {
        if (photographer instanceof Camera2Photographer) {
            ((Camera2Photographer) photographer).setFileDir(fileDir);
        }
    }

    public void flip() {
        if (photographer instanceof Camera2Photographer) {
            Camera2Photographer p = (Camera2Photographer) photographer;
            p.setFacing(p.getFacing() == 0 ? 1 : 0);
        }
    }
}
