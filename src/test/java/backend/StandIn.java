package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test helper: reads the backend stand-in's state, for checks that a screen's action reached it. */
public final class StandIn {

    private StandIn() {
    }

    private static State state() {
        return BackendServer.get().state;
    }

    public static boolean hasUser(String phone) {
        return state().userByPhone(phone) != null;
    }

    public static boolean signedIn(String token) {
        return state().userByToken(token) != null;
    }

    /** The feedback the user of the phone sent, each as its type and text. */
    public static List<String> feedback(String phone) {
        State s = state();
        List<String> texts = new ArrayList<>();
        synchronized (s) {
            State.User u = s.userByPhone(phone);
            for (JsonObject fb : s.feedback) {
                if (u != null && fb.get("_userId").getAsString().equals(u.id)) texts.add(fb.get("type").getAsString() + " " + fb.get("describe").getAsString());
            }
        }
        return texts;
    }
}
