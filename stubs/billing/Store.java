package billing;

import android.app.Activity;

// Stand-in for the app store's billing: nothing can be bought here, so it answers unpaid.
public class Store {

    public interface Listener {
        void onResult(boolean done, String message);
    }

    public static boolean paid;

    public static void buy(Activity act, String payload, Listener listener) {
        listener.onResult(paid, paid ? payload : "unpaid: " + payload);
    }
}
