package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/** Logs in against the backend stand-in over HTTPS, reaching its host through the hosts setting. */
public class BackendLoginTest {
    private static final String BASE = "https://prod.service.example/capricom/";
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    private JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(BASE + path).header("X-WeshareAuth-Token", token);
        if (json != null) b.post(RequestBody.create(json, JSON));
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void smsCodeLoginGivesTokenAndProfile() throws Exception {
        String phone = "13900001111";
        assertEquals(0, call("user/getVerifyCode", "{\"phone\":\"" + phone + "\"}", "").get("status").getAsInt());
        String code = BackendServer.lastSmsCodeFromLog(phone);
        assertNotNull(code);

        assertEquals(1, call("user/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"verifyCode\":\"x\"}", "")
                .get("status").getAsInt());
        JsonObject login = call("user/checkVerifyCode", "{\"phone\":\"" + phone + "\",\"verifyCode\":\"" + code + "\"}", "");
        assertEquals(0, login.get("status").getAsInt());
        String token = login.getAsJsonObject("content").get("accessToken").getAsString();

        JsonObject person = call("user/getPersonInfo", null, token);
        assertEquals(0, person.get("status").getAsInt());
        assertEquals(phone, person.getAsJsonObject("content").get("phone").getAsString());
        assertEquals(975, call("user/getPersonInfo", null, "unknown").get("status").getAsInt());
    }
}
