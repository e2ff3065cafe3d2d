/*
 * Checks, under Robolectric against a locally started backend, that a profile saved through the
 * repository after an SMS sign-in comes back field for field from fetchPerson, and that the
 * account then reports hasUserInfo as 1.
 */
package data;

import com.google.gson.JsonObject;
import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.ui.login.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factory.RepositoryProvider;
import backend.BackendServer;
import me.goldze.mvvmhabit.http.HttpResult;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile saved after an SMS login is read back through the app's repository. */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test in the class, because the sign-in and both repository calls
        // below need the backend to be answering.
        BackendServer.start();
    }

    @Test
    public void theProfileSavedAfterLoginIsReadBack() throws Exception {
        // The sign-in runs before the repository is used, so the save and the read-back come after
        // login.
        SignIn.withSmsCode("13800000031");
        AppRepository repository = RepositoryProvider.provideRepository();
        JsonObject profile = new JsonObject();
        profile.addProperty("userName", "李四");
        profile.addProperty("gender", 1);
        profile.addProperty("height", "165");
        profile.addProperty("weight", "50");
        profile.addProperty("birthAddress", "广东省_广州市");
        // blockingFirst waits for the first result, so the save has finished before the profile is
        // read back. If the save fails, the assertion reports the server's message.
        HttpResult<HomeUserBeanItem> saved = repository.saveHomeUser(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), profile.toString())).blockingFirst();
        assertTrue(saved.getMessage(), saved.isOk());
        PersonBean person = repository.fetchPerson().blockingFirst().getContent();
        assertEquals("李四", person.getUserName());
        assertEquals(1, person.getGender());
        assertEquals("165", person.getHeight());
        assertEquals("50", person.getWeight());
        assertEquals("广东省_广州市", person.getBirthAddress());
        assertEquals(1, person.getHasUserInfo());
    }
}
