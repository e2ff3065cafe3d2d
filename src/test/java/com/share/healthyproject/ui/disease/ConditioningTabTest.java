/*
 * Checks the conditioning tab and the acupoint screens against a locally started backend, signing
 * in before each test. Native graphics and a fixed 360x720dp xhdpi screen give every run the same
 * layout, which the item lookups and screenshots depend on. The first test opens tab 3 of the main
 * screen, reads a list of disease classes that each hold a nested list of diseases, and taps one
 * disease to open its web page. The second test goes from the acupoint list to its search screen,
 * finds one acupoint by keyword, opens it, and then searches a word with no match. Waits poll
 * through ContentScreens.waitFor instead of idling for fixed times.
 */
package com.share.healthyproject.ui.disease;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.share.healthyproject.R;
import com.share.healthyproject.databinding.CommonDiseaseBinding;
import com.share.healthyproject.databinding.TalraToBinding;
import com.share.healthyproject.databinding.TalraToSearchBinding;
import com.share.healthyproject.ui.circle.ContentScreens;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.talrato.TalraToActivity;
import com.share.healthyproject.ui.talrato.TalraToSearchActivity;
import com.share.healthyproject.ui.webview.CommonReportWebActivity;
import com.share.healthyproject.ui.webview.HealthReportWebActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

import static com.share.healthyproject.ui.circle.ContentScreens.fragment;
import static com.share.healthyproject.ui.circle.ContentScreens.item;
import static com.share.healthyproject.ui.circle.ContentScreens.text;
import static com.share.healthyproject.ui.circle.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 调养 tab's disease classes and pages, the acupoint list and the acupoint search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ConditioningTabTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13822000002");
    }

    @Test
    public void theTabListsTheClassesAndADiseaseOpensItsPage() throws Exception {
        MainActivity main = ContentScreens.openTab(3);
        // The fragment is found by class in the activity's fragment manager, and its binding is
        // read from its root view.
        DiseaseFragment2 tab = fragment(main.getSupportFragmentManager(), DiseaseFragment2.class);
        CommonDiseaseBinding binding = DataBindingUtil.getBinding(tab.getView());
        BaseQuickAdapter<?, ?> classes = (BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter();
        // The wait ends once the adapter holds exactly two classes.
        waitFor("the disease classes show", () -> classes.getData().size() == 2);
        View firstClass = item(binding.recyclerView, 0);
        assertEquals("常见不适", text(firstClass, R.id.tv_disease_title));
        // Each class row carries its own nested RecyclerView of diseases, which is looked up
        // inside that row's view.
        RecyclerView diseases = firstClass.findViewById(R.id.rv_disease);
        View insomnia = item(diseases, 0);
        assertEquals("失眠", text(insomnia, R.id.tv_disease_name));
        ContentScreens.png(main, "content-conditioning");

        insomnia.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthReportWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL doubles as the assertion message, so a mismatch shows the actual value, and
        // id=11 ties the page to the tapped disease.
        assertTrue(page.getStringExtra("WEB_URL"), page.getStringExtra("WEB_URL").contains("/recuperate?id=11"));
    }

    @Test
    public void acupointSearchFindsOneByKeywordAndNoneForAnUnknownWord() throws Exception {
        // The list screen is opened directly with the from extra set, rather than through a tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TalraToActivity.class).putExtra("from", "home_search");
        TalraToActivity acupoints = Robolectric.buildActivity(TalraToActivity.class, open).setup().get();
        TalraToBinding list = DataBindingUtil.getBinding(((ViewGroup) acupoints.findViewById(android.R.id.content)).getChildAt(0));
        // Both lists fill asynchronously. The first must reach exactly four entries and the second
        // any entries before the screenshot is taken.
        waitFor("the meridians and their acupoints show", () -> list.firstList.getAdapter().getItemCount() == 4 && list.secondList.getAdapter().getItemCount() > 0);
        ContentScreens.png(acupoints, "content-acupoints");

        // The search entry is the title bar's right-hand container itself, so the click goes to
        // that LinearLayout and not to a child icon.
        LinearLayout actions = list.titleBar.findViewById(R.id.ll_right_container);
        actions.performClick();
        Intent next = shadowOf(acupoints).getNextStartedActivity();
        assertEquals(TalraToSearchActivity.class.getName(), next.getComponent().getClassName());
        TalraToSearchActivity search = Robolectric.buildActivity(TalraToSearchActivity.class, next).setup().get();
        TalraToSearchBinding form = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        // Exactly three hot acupoints must show before any typing, so the later changes to the
        // list come from the search.
        waitFor("the hot acupoints show", () -> form.recyclerView.getAdapter().getItemCount() == 3);

        form.searchEditText.setText("三阴");
        // Setting the text alone triggers the search, with no editor action. The result list may
        // have no adapter until the first answer arrives, hence the null check.
        waitFor("三阴交 is found", () -> form.recyclerView2.getAdapter() != null && form.recyclerView2.getAdapter().getItemCount() == 1);
        // A hit hides linearLayout, and the no-match case below expects it shown again together
        // with constraintLayout.
        assertEquals(View.GONE, form.linearLayout.getVisibility());
        ContentScreens.png(search, "content-acupoint-search");
        // the acupoint found opens its page
        item(form.recyclerView2, 0).performClick();
        // The page intent is taken through SignIn.nextScreen, and it must point at the acupoint
        // with id 301.
        Intent page = SignIn.nextScreen(search);
        assertEquals(CommonReportWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("WEB_URL"), page.getStringExtra("WEB_URL").endsWith("#/acupoint?id=301"));

        form.searchEditText.setText("不存在的穴位");
        // The wait passes once the list that held the single hit has no items.
        waitFor("nothing is found", () -> form.recyclerView2.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, form.linearLayout.getVisibility());
        assertEquals(View.VISIBLE, form.constraintLayout.getVisibility());
    }
}
