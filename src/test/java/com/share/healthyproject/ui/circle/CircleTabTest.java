/*
 * Tests the circle tab's article and video screens against BackendServer with a signed-in user.
 * Screens are reached through ContentScreens.openTab(2) and fragment lookups in nested fragment
 * managers. Data binding and adapters give access to the lists, and waitFor polls until
 * asynchronous loads fill them. The article test follows a category and an article to their
 * started intents. The like test calls CircleRepository directly, then checks the liked state in
 * ArticleListActivity. The video test likes a video, opens the full-screen feed at it, and fires
 * its pull-to-refresh listener.
 */
package com.share.healthyproject.ui.circle;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ArticleFragmentLayoutBinding;
import com.share.healthyproject.databinding.VideoFragmentBinding;
import com.share.healthyproject.ui.circle.aliyunlistplayer.AliyunListPlayerActivity;
import com.share.healthyproject.ui.circle.aliyunlistplayer.view.AliyunListPlayerView;
import com.share.healthyproject.ui.circle.article.ArticleListActivity;
import com.share.healthyproject.ui.circle.article.ArticleListFragment;
import com.share.healthyproject.ui.circle.bean.VideoBean;
import com.share.healthyproject.ui.circle.video.CircleVideoListFragment;
import com.share.healthyproject.ui.home.bean.HomeArticleBean;
import com.share.healthyproject.ui.login.SignIn;
import com.share.healthyproject.ui.main.MainActivity;
import com.share.healthyproject.ui.webview.ArticleWebActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.circle.CircleFragment;
import app.circle.CircleRepository;
import backend.BackendServer;
import circle.article.CircleArticleFragment;
import home.ui.adapter.HomeArticleAdapter;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.HttpResult;
import videotab.CircleVideoFragment;
import app.circle.adapter.CircleVideoAdapter;

import static com.share.healthyproject.ui.circle.ContentScreens.fragment;
import static com.share.healthyproject.ui.circle.ContentScreens.item;
import static com.share.healthyproject.ui.circle.ContentScreens.text;
import static com.share.healthyproject.ui.circle.ContentScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 文章 tab's articles (categories, lists, likes) and its 视频 page with the full-screen feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CircleTabTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        SignIn.agreedAndStarted();
        SignIn.withSmsCode("13822000001");
    }

    @Test
    public void aCategoryListsItsArticlesAndAnArticleOpensItsPage() throws Exception {
        MainActivity main = ContentScreens.openTab(2);
        // The fragments are nested: this one sits in main's manager and the article list in its
        // child manager, so each lookup uses the parent's manager.
        CircleArticleFragment top = fragment(main.getSupportFragmentManager(), CircleArticleFragment.class);
        ArticleFragmentLayoutBinding binding = DataBindingUtil.getBinding(top.getView());
        // Two categories are expected; the click below uses position 1 and expects its name in the
        // meridianName extra.
        waitFor("the categories show", () -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2);
        ArticleListFragment recommended = fragment(top.getChildFragmentManager(), ArticleListFragment.class);
        RecyclerView list = recommended.getView().findViewById(R.id.rv_list);
        HomeArticleAdapter articles = (HomeArticleAdapter) list.getAdapter();
        waitFor("the recommended articles show", () -> !articles.getData().isEmpty());
        assertEquals("冬季养生：早睡晚起，必待日光", articles.getData().get(0).getTitle());
        ContentScreens.png(main, "content-articles");

        item(binding.recyclerView, 1).performClick();
        // getNextStartedActivity only reads the recorded intent without creating the screen, so
        // main stays current for the article click that follows.
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("饮食调理", category.getStringExtra("meridianName"));

        item(list, 0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL is also the assertion message, so a failure shows the URL that was actually
        // built.
        assertTrue(page.getStringExtra("WEB_URL"), page.getStringExtra("WEB_URL").contains("/articleDetails?id=1001"));
    }

    @Test
    public void aLikeOnAnArticleIsStoredAndItsCountShows() throws Exception {
        HttpResult<?>[] answer = new HttpResult<?>[1];
        // The like goes straight through the repository. The callback stores its result in a
        // one-element array because an anonymous class can only write through an effectively final
        // local.
        CircleRepository.likeArticle("1003", 1, new ApiDisposableObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                answer[0] = result;
            }
        });
        waitFor("the like is answered", () -> answer[0] != null);
        assertEquals("点赞成功", answer[0].getMessage());

        // Category a2's list is opened; its first row is expected to carry the like stored above.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("meridianId", "a2").putExtra("meridianName", "饮食调理");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        // The loading page stands in the list's place until the articles arrive.
        waitFor("the class's articles show", () -> activity.findViewById(R.id.rv_list) != null
                && !((HomeArticleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter()).getData().isEmpty());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        HomeArticleAdapter adapter = (HomeArticleAdapter) list.getAdapter();
        HomeArticleBean liked = adapter.getData().get(0);
        assertEquals("山药的五种吃法", liked.getTitle());
        // The count label is the prefix plus the bean's likes, and getLike is 1 on the liked row.
        assertEquals("赞 " + liked.getLikes(), text(item(list, 0), R.id.tv_like_count));
        assertEquals(1, liked.getLike());
        ContentScreens.png(activity, "content-article-list");
    }

    @Test
    public void theVideoFeedOpensAtThePickedVideoAndToastsAboveTheFirst() throws Exception {
        MainActivity main = ContentScreens.openTab(2);
        CircleFragment circle = fragment(main.getSupportFragmentManager(), CircleFragment.class);
        // The tab bar's navigator supplies the title views; clicking index 1 switches the circle
        // page to its video page.
        CommonNavigator pages = (CommonNavigator) ((net.lucode.hackware.magicindicator.MagicIndicator) circle.getView().findViewById(R.id.magic_tab)).getNavigator();
        ((View) pages.getPagerTitleView(1)).performClick();
        CircleVideoFragment videos = fragment(circle.getChildFragmentManager(), CircleVideoFragment.class);
        VideoFragmentBinding tabs = DataBindingUtil.getBinding(videos.getView());
        // Three video classes must load before the list fragment exists in the child manager.
        waitFor("the video classes show", () -> tabs.viewPager.getAdapter() != null && tabs.viewPager.getAdapter().getCount() == 3);
        CircleVideoListFragment all = fragment(videos.getChildFragmentManager(), CircleVideoListFragment.class);
        RecyclerView grid = all.getView().findViewById(R.id.rv_list);
        CircleVideoAdapter adapter = (CircleVideoAdapter) grid.getAdapter();
        // At least three videos are needed, so position 1 has one above it and the feed has more
        // to show.
        waitFor("the videos show", () -> adapter.getData().size() > 2);
        ContentScreens.png(main, "content-videos");

        VideoBean picked = adapter.getData().get(1);
        // The count is read before the click, so the label must afterwards show one more, e.g. 12
        // becomes 13.
        int likes = picked.getLikes();
        item(grid, 1).findViewById(R.id.img_like).performClick();
        // The like updates the adapter's bean asynchronously, so the test waits on its flag, then
        // re-reads the label from the bound row.
        waitFor("the like counts", () -> adapter.getData().get(1).getLike() == 1);
        assertEquals(String.valueOf(likes + 1), text(item(grid, 1), R.id.tv_like_num));

        item(grid, 1).performClick();
        Intent feed = shadowOf(main).getNextStartedActivity();
        assertEquals(AliyunListPlayerActivity.class.getName(), feed.getComponent().getClassName());
        AliyunListPlayerActivity player = Robolectric.buildActivity(AliyunListPlayerActivity.class, feed).setup().get();
        AliyunListPlayerView view = player.findViewById(R.id.list_player_view);
        // The feed is opened at the picked video rather than the list's first, so its current bean
        // and a visible text must carry that title.
        waitFor("the feed plays the picked video", () -> view.getCurrentVideoBean() != null);
        assertEquals(picked.getTitle(), view.getCurrentVideoBean().getTitle());
        assertTrue(ContentScreens.withText(view, picked.getTitle()) != null);
        ContentScreens.png(player, "content-video-feed");

        SwipeRefreshLayout pull = view.findViewById(R.id.refresh_view);
        // SwipeRefreshLayout's private mListener is read by reflection and called in place of a
        // drag gesture; at the top of the feed this shows the toast checked next.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertEquals("已经是第一条视频了", ShadowToast.getTextOfLatestToast());
    }
}
