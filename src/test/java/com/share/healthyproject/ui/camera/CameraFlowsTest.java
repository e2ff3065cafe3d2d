/*
 * Runs three camera flows against BackendServer with a signed-in user and with activity starts
 * checked against the manifest. The first picks a body part on TalraToCameraActivity, captures,
 * and follows the started ShowActivity through its acupoint text, loaded photo and a second part's
 * tags. The second passes the view model a file of plain text and expects the server's refusal
 * toast and no next screen. The third takes three face photos, walks FaceSurveyActivity's
 * validation and FaceSurveyTwoActivity's questions, and checks the final WebActivity URL and
 * diagnosis. ContentScreens provides waiting, lookup by id or text, and PNG capture.
 */
package com.share.healthyproject.ui.camera;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.FaceBean;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.show.ShowActivity;
import com.share.healthyproject.view.tagview.TagItem;
import com.share.healthyproject.view.tagview.TagTextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.factory.ViewModelFactory;
import config.WebUrlConfig;
import backend.BackendServer;

import static com.share.healthyproject.ui.circle.ContentScreens.text;
import static com.share.healthyproject.ui.circle.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A photo from the camera stand-in goes through the stand-in's checks to the result screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CameraFlowsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        // as on a phone, a screen the manifest doesn't declare can't start
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13822000003");
    }

    @Test
    public void aCameraPhotoReachesShowActivitysResult() throws Exception {
        TalraToCameraActivity camera = Robolectric.buildActivity(TalraToCameraActivity.class).setup().get();
        // Asking with the camera activity as owner and the app's factory returns the instance
        // already held in that activity's store for this class, so the test watches the same items
        // list the screen fills.
        TalraToCameraViewModel model = new ViewModelProvider(camera, ViewModelFactory.getInstance()).get(TalraToCameraViewModel.class);
        // The backend serves three body parts; position 1 is the one used below.
        waitFor("the body parts load", () -> model.items.size() == 3);
        assertEquals("请平视摄像头", text(camera.getWindow().getDecorView(), R.id.title_text));
        View backOfHand = ContentScreens.item(camera.findViewById(R.id.rv_parts), 1);
        assertEquals("手背", text(backOfHand, R.id.tv_name));
        ContentScreens.png(camera, "content-camera");

        // Clicking the part changes the title to that part's capture prompt before the shot is
        // taken.
        backOfHand.performClick();
        assertEquals("拍摄左手背", text(camera.getWindow().getDecorView(), R.id.title_text));
        camera.findViewById(R.id.capture_button).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the first started intent; the short-circuit
        // stops further getNextStartedActivity calls, each of which would consume another queued
        // start.
        waitFor("the recognised photo opens its result", () -> next[0] != null || (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(ShowActivity.class.getName(), next[0].getComponent().getClassName());
        // The body id travels as an int extra; -1 is the default returned when the extra is
        // missing.
        assertEquals(38, next[0].getIntExtra("BODYID", -1));

        ShowActivity show = Robolectric.buildActivity(ShowActivity.class, next[0]).setup().get();
        waitFor("the result shows its first acupoint", () -> "合谷".equals(text(show.getWindow().getDecorView(), R.id.tv_name)));
        assertTrue(text(show.getWindow().getDecorView(), R.id.tv_desc).startsWith("第一、二掌骨间"));
        ImageView photo = show.findViewById(R.id.iv_pic);
        waitFor("the uploaded photo loads into the picture", () -> photo.getDrawable() != null);
        ContentScreens.png(show, "content-show");

        // Selecting the second part replaces the description, and the tag group's first
        // TagTextView then holds that part's first tag.
        View wrist = ContentScreens.item(show.findViewById(R.id.rv_parts), 1);
        assertEquals("腕部", text(wrist, R.id.tv_part_name));
        wrist.performClick();
        assertTrue(text(show.getWindow().getDecorView(), R.id.tv_desc).startsWith("腕背横纹桡侧"));
        TagTextView tags = (TagTextView) ((ViewGroup) show.findViewById(R.id.tagsGroup)).getChildAt(0);
        assertEquals("阳溪", ((TagItem) TagTextView.getTags(tags).get(0)).getName());
    }

    @Test
    public void aPhotoThatIsNoPictureIsRefusedWithTheServersMessage() throws Exception {
        TalraToCameraActivity camera = Robolectric.buildActivity(TalraToCameraActivity.class).setup().get();
        TalraToCameraViewModel model = new ViewModelProvider(camera, ViewModelFactory.getInstance()).get(TalraToCameraViewModel.class);
        // A file named .jpg but holding text bytes goes straight to uploadImage, skipping the
        // camera, so the server's content check decides.
        java.io.File notAPicture = new java.io.File(camera.getCacheDir(), "note.jpg");
        java.nio.file.Files.write(notAPicture.toPath(), "not a picture".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        model.uploadImage(notAPicture, 2);
        waitFor("the refusal shows", () -> "照片不符合规范，请重新拍摄照片".equals(ShadowToast.getTextOfLatestToast()));
        // A refused photo must not start any screen.
        assertEquals(null, shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void threeFacePhotosOpenTheSurveyWhichChecksAgeAndGender() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FourDiagnosticActivity.class).putExtra("CAMERA_TYPE", 3);
        FourDiagnosticActivity camera = Robolectric.buildActivity(FourDiagnosticActivity.class, open).setup().get();
        FourDiagnosticViewModel model = new ViewModelProvider(camera, ViewModelFactory.getInstance()).get(FourDiagnosticViewModel.class);
        ContentScreens.png(camera, "content-four-diagnostic");
        // The first two shots only upload; each wait ends when the recorded path count equals the
        // shot number, 1 after the first click and 2 after the second.
        for (int shot = 1; shot <= 2; shot++) {
            // A final copy of the loop counter, since the lambda cannot capture shot.
            int taken = shot;
            camera.findViewById(R.id.tv_take_photo).performClick();
            waitFor("photo " + shot + " is uploaded", () -> model.faceImagePaths.size() == taken);
        }
        // After two uploads the tab title has moved on to the third shot's prompt.
        assertEquals("拍摄右侧脸", text(camera.getWindow().getDecorView(), R.id.tv_tab_title));
        camera.findViewById(R.id.tv_take_photo).performClick();
        Intent[] next = new Intent[1];
        waitFor("the face check opens the survey", () -> next[0] != null || (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertEquals(FaceSurveyActivity.class.getName(), next[0].getComponent().getClassName());
        // The face result passed to the survey carries four subjects.
        assertEquals(4, ((FaceBean) next[0].getSerializableExtra("FACE")).getSubject().size());

        FaceSurveyActivity survey = Robolectric.buildActivity(FaceSurveyActivity.class, next[0]).setup().get();
        EditText age = findEditText(survey.getWindow().getDecorView());
        // Done on an empty age field only shows a toast; after age 35 is entered, the next missing
        // answer, the gender, is reported the same way.
        age.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
        age.setText("35");
        age.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ContentScreens.png(survey, "content-face-survey");

        // Cleared so the wait below only picks up the start caused by choosing a gender.
        next[0] = null;
        ContentScreens.withText(survey.getWindow().getDecorView(), "男").performClick();
        waitFor("the answers open the second survey page", () -> next[0] != null || (next[0] = shadowOf(survey).getNextStartedActivity()) != null);
        // page two asks the stand-in's next questions one by one, then the answers open the report
        String faceId = next[0].getStringExtra("FACE_ID");
        // Each pair is a question expected on the page and the answer to click. Each answer starts
        // a new page, which is built from the intent just received. After the second answer the
        // report screen starts instead.
        for (String[] question : new String[][]{{"您是否常感疲倦乏力", "是"}, {"您是否容易口干", "否"}}) {
            FaceSurveyTwoActivity page = Robolectric.buildActivity(FaceSurveyTwoActivity.class, next[0]).setup().get();
            assertNotNull(question[0], ContentScreens.withText(page.getWindow().getDecorView(), question[0]));
            ContentScreens.png(page, "content-face-survey-two");
            next[0] = null;
            ContentScreens.withText(page.getWindow().getDecorView(), question[1]).performClick();
            waitFor("the answer opens the next page", () -> next[0] != null || (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        }
        assertEquals(com.share.healthyproject.ui.webview.WebActivity.class.getName(), next[0].getComponent().getClassName());
        // The expected URL is the callback base with type=1 and the face id appended.
        assertEquals(WebUrlConfig.getFaceSurveyCallbackUrl() + "type=1&callbackId=" + faceId, next[0].getStringExtra("WEB_URL"));
        assertEquals("脾虚湿盛", ((FaceBean) next[0].getSerializableExtra("FACE_BEAN")).getFaceFinal().getComplexion().getDiagnosticAnalysis());
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree holds
     * none.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText e = findEditText(((android.view.ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
