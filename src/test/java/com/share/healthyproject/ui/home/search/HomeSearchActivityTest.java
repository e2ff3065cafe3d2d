/*
 * Tests the search flow opened from the home search bar, against a locally started backend. Before
 * each test the user signs in and the search history is emptied. The main screen is then built,
 * its search bar tapped, and the started intent replayed into a HomeSearchActivity whose input
 * field the tests type into. A search sets the text and then fires the keyboard's search action.
 * The tests cover a word with results, a word with none, a blank entry, and the history list's
 * ten-entry cap and reordering.
 */
package com.share.healthyproject.ui.home.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.home.HomeFragmentTest;
import com.share.healthyproject.ui.home.bean.HomeSearchBean;
import com.share.healthyproject.ui.home.search.result.HomeSearchResultActivity;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import home.search.history.HomeSearchHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home search bar, its history and its checks. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    private HomeSearchActivity search;
    private EditText input;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void openSearch() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13817000002");
        // Emptying the history first makes index 0 in each test the word that test searched.
        HomeSearchHistory.INSTANCE.clearHistory();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignIn.idle(1000);
        main.findViewById(R.id.rl_search_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        SignIn.idle(1000);
        input = search.findViewById(R.id.et_input_name);
    }

    private void searchFor(String text) throws Exception {
        input.setText(text);
        // The search is started by the editor action, the same action the keyboard's search key
        // sends.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignIn.idle(1500);
    }

    @Test
    public void aWordTheStandInHoldsListsItsSectionsAndEntersHistory() throws Exception {
        // Exactly three hot words load before any search.
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rv_hot_list)).getAdapter().getItemCount());
        searchFor("失眠");
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        // The word is stored at the front of the history as the results screen is opened.
        assertEquals("失眠", HomeSearchHistory.INSTANCE.getHistory().get(0).getName());

        HomeSearchResultActivity results = Robolectric.buildActivity(HomeSearchResultActivity.class, intent).setup().get();
        SignIn.idle(500);
        // The result screen is built from the captured intent, and its title list and result list
        // must each hold three entries.
        assertEquals(3, ((RecyclerView) results.findViewById(R.id.rv_title_list)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) results.findViewById(R.id.rv_result_list)).getAdapter().getItemCount());
    }

    @Test
    public void aWordWithNoMatchShowsTheNoResultText() throws Exception {
        searchFor("量子");
        assertNull(shadowOf(search).getNextStartedActivity());
        // An unmatched word starts no screen. The no-result text shows in place, and the word
        // still enters the history.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_result).getVisibility());
        assertEquals("量子", HomeSearchHistory.INSTANCE.getHistory().get(0).getName());
    }

    @Test
    public void aBlankSearchToasts() throws Exception {
        // A string of only spaces counts as empty, so the search stops at the toast.
        searchFor("   ");
        assertEquals("搜索内容不能为空", HomeFragmentTest.toast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void historyKeepsTheTenNewestAndMovesARepeatToTheFront() {
        // Twelve adds keep only the ten newest, w12 down to w3. Adding w5 again moves it to the
        // front instead of adding a copy, which gives w5, w12, w11 through w6, then w4 and w3,
        // still ten long.
        for (int i = 1; i <= 12; i++) HomeSearchHistory.INSTANCE.addHistory("w" + i);
        HomeSearchHistory.INSTANCE.addHistory("w5");
        List<HomeSearchBean> history = HomeSearchHistory.INSTANCE.getHistory();
        assertEquals(10, history.size());
        assertEquals("w5", history.get(0).getName());
        assertEquals("w12", history.get(1).getName());
        assertEquals("w3", history.get(9).getName());
    }
}
