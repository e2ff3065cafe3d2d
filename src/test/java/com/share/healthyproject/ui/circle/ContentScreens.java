package com.share.healthyproject.ui.circle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/** Test helper for the content screens: opens a main tab as a user taps it, finds fragments, waits, draws PNGs. */
public final class ContentScreens {

    private ContentScreens() {
    }

    /** Opens the main screen and taps the bottom tab at index. */
    public static MainActivity openTab(int index) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(500);
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.tab_indicator)).getNavigator();
        ((View) navigator.getPagerTitleView(index)).performClick();
        SignIn.idle(500);
        return main;
    }

    /** The first fragment of the type under the manager, searched through child managers. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Waits up to 10 s for the condition, letting the stand-in answer and the looper run. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) SignIn.idle(100);
        assertTrue(what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", condition.call());
    }

    /** The item view at position of a list, laid out first. */
    public static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1440);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Draws the activity's window into target/<name>.png (tests run with native graphics). */
    public static void png(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
