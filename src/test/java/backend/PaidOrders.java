package backend;

import com.google.gson.JsonObject;

/**
 * Test helper: pays a user's open orders as the payment channel would. The stand-in itself answers unpaid; only
 * tests mark an order paid, through this class.
 */
public final class PaidOrders {

    private PaidOrders() {
    }

    /** Marks every unpaid order of the user with this phone paid and returns how many it marked. */
    public static int payAll(String phone) {
        State s = BackendServer.get().state;
        synchronized (s) {
            String userId = s.userByPhone.get(phone);
            int paid = 0;
            for (JsonObject o : s.orders.values()) {
                if (o.get("_userId").getAsString().equals(userId) && "DZF".equals(o.get("fState").getAsString())) {
                    o.addProperty("fState", "YZF");
                    paid++;
                }
            }
            return paid;
        }
    }
}
