/*
 * Opens the article list screen for one article class, given by id and name in its intent, against
 * a local backend, and checks which articles the list shows and in what order. The list fills
 * asynchronously, so the test polls the looper before reading the adapter.
 */
package com.share.healthyproject.ui.circle.article;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ArticleListLayoutBinding;
import com.share.healthyproject.ui.home.bean.HomeArticleBean;
import com.share.healthyproject.ui.login.SignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import home.ui.adapter.HomeArticleAdapter;

import static org.junit.Assert.assertEquals;

/** An article class picked on the circle tab lists that class's articles (the class goes out by its id). */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aClassListsOnlyItsArticles() throws Exception {
        SignIn.agreedAndStarted();
        // The id "a2" picks the class; the titles expected below belong to that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("meridianId", "a2").putExtra("meridianName", "饮食调理");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        ArticleListLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tool_bar));
        HomeArticleAdapter adapter = (HomeArticleAdapter) binding.recyclerView.getAdapter();
        // Polls at most 100 times with 100 ms idles, about 10 s, and stops once any item arrives;
        // a list still empty fails at the assertion.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) SignIn.idle(100);
        List<String> titles = new ArrayList<>();
        for (HomeArticleBean article : adapter.getData()) titles.add(article.getTitle());
        // Comparing whole lists checks both membership and order, so an article from another class
        // or a swapped pair fails.
        assertEquals(Arrays.asList("山药的五种吃法", "冬至进补，羊肉怎么吃"), titles);
    }
}
