/*
 * Shows a vertically paged list of videos, starting at an item passed in the launching intent, and
 * fetches further pages from the circle repository when the player view asks for more. onCreate
 * reads the page number, category, start position and initial list from the extras and builds the
 * shared request parameters. initData then registers every play URL with the player view under a
 * fresh UUID and records the position-to-UUID mapping in a correlation table, which loadVideos
 * later extends. Lifecycle callbacks toggle the player's background flag and start or stop network
 * watching. The static callback classes hold the activity only weakly, so listeners registered on
 * the watchdog and player view do not keep it alive.
 */
package com.share.healthyproject.ui.circle.aliyunlistplayer;

import androidx.annotation.NonNull;
import app.circle.CircleRepository;
import app.share.wechat.ShareHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.share.healthyproject.R;
import com.share.healthyproject.share.ShareBean;
import com.share.healthyproject.ui.circle.aliyunlistplayer.view.AliyunListPlayerView;
import com.share.healthyproject.ui.circle.bean.CircleVideo;
import com.share.healthyproject.ui.circle.bean.VideoBean;
import com.share.healthyproject.utils.UrlBuilder2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class AliyunListPlayerActivity extends AppCompatActivity {

    private AliyunListPlayerView playerView;
    private NetWatchdog netWatchdog;
    private ImageView backBtn;
    private ImageView shareBtn;
    /**
     * Initial page of videos handed over by the launching screen; it stays null when the intent
     * carries no extras.
     */
    private List<VideoBean> videoList;
    /**
     * Index in videoList where playback starts; defaults to 0 when the extra is absent.
     */
    private int position;

    /**
     * Request parameters reused by every page load: pageSize and the optional className are set
     * once in onCreate, while pageNum is overwritten before each request.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Number of the last page requested, defaulting to 1. loadNextPage increments it before a
     * request, and a failed request or a non-OK result decrements it again, so the next load-more
     * retries the same page.
     */
    private int pageNum;
    private String className;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while videos play, so the screen does not time out during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_aliyun_list_player);
        // Without extras, className, videoList and position keep their defaults, and initData
        // later returns without adding anything to the player.
        if (getIntent() != null && getIntent().getExtras() != null) {
            pageNum = getIntent().getExtras().getInt("pageNum", 1);//获取第几页
            className = getIntent().getExtras().getString("className");
            position = getIntent().getExtras().getInt("position");
            videoList = getIntent().getExtras().getParcelableArrayList("video_list");//获取数据源
        }
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(className)) {
            // The category filter is sent only when one was given; otherwise the request goes out
            // with just pageSize and pageNum.
            params.put("className", className);
        }
        playerView = findViewById(R.id.list_player_view);
        backBtn = findViewById(R.id.iv_back);
        shareBtn = findViewById(R.id.iv_share);
        // initData must run after playerView is looked up. initListeners creates the watchdog
        // here, so the onStart that follows onCreate already finds it and starts watching.
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releases the player view when the activity goes away.
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            // The background flag is set in onPause and onStop and cleared in onStart and onResume.
            playerView.setOnBackground(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.setOnBackground(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playerView != null) {
            playerView.setOnBackground(false);
        }
        if (netWatchdog != null) {
            // On the first start, the watchdog exists because onCreate created it.
            netWatchdog.startWatch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    /**
     * Forwards network-type changes to the activity through a weak reference; after the activity
     * has been collected, the events are dropped.
     */
    public static class NetChangeCallback implements NetWatchdog.NetChangeListener {
        private WeakReference<AliyunListPlayerActivity> activityRef;

        public NetChangeCallback(AliyunListPlayerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            AliyunListPlayerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            AliyunListPlayerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AliyunListPlayerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }
    }

    private void onWifiTo4G() {
    }

    private void on4GToWifi() {
    }

    private void onNetDisconnected() {
    }

    /**
     * 网络状态改变
     */
    public static class NetConnectionCallback implements NetWatchdog.NetConnectedListener {
        /**
         * Held weakly, so the watchdog's reference to this callback does not retain the activity.
         */
        private final WeakReference<AliyunListPlayerActivity> activityRef;

        public NetConnectionCallback(AliyunListPlayerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliyunListPlayerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AliyunListPlayerActivity activity = this.activityRef.get();
            if (activity != null) {
                // Losing the connection is reported to the user as a toast.
                activity.showNetError();
            }
        }
    }


    private void onReNetConnected(boolean isReconnect) {
    }

    /**
     * Bridges the player view's paging events to the activity. A refresh at the top ends loading
     * and tells the user there is no earlier video, while load-more fetches the next page.
     */
    public static class RefreshDataCallback implements AliyunListPlayerView.OnRefreshDataListener {

        private WeakReference<AliyunListPlayerActivity> activityRef;

        public RefreshDataCallback(AliyunListPlayerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            AliyunListPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.showAlreadyFirstVideo();
            }
        }

        @Override
        public void onLoadMore() {
            AliyunListPlayerActivity activity = activityRef.get();
            if (activity != null) {
                activity.loadNextPage();
            }
        }
    }

    private void initListeners() {
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetChangeListener(new NetChangeCallback(this));
        netWatchdog.setNetConnectedListener(new NetConnectionCallback(this));

        playerView.setOnRefreshDataListener(new RefreshDataCallback(this));
        // Debouncing ignores rapid repeated taps, so finish or share is not triggered twice.
        ClickUtils.applySingleDebouncing(backBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ClickUtils.applySingleDebouncing(shareBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing happens only when the player view reports a current video; otherwise the
                // tap does nothing.
                if (playerView.getCurrentVideoBean() != null) {
                    shareVideo(playerView.getCurrentVideoBean());
                }
            }
        });
    }

    /**
     * Requests the page in pageNum with the shared params. On success it appends the videos to the
     * player view and gives each new item a UUID-keyed URL, continuing the correlation table's
     * index sequence.
     */
    private void loadVideos() {
        params.put("pageNum", String.valueOf(pageNum));
        CircleRepository.fetchCircleVideos(params, new ApiDisposableObserver<HttpResult<CircleVideo>>() {
            private SparseArray<String> correlationTable;

            @Override
            public void onResult(HttpResult<CircleVideo> result) {
                if (result.isOk() && result.getContent() != null) {
                    List<VideoBean> videoListInner = result.getContent().getList();
                    if (playerView != null && videoListInner != null) {
                        // The view's own table is fetched, extended and set back, so earlier
                        // entries keep their indices.
                        correlationTable = playerView.getCorrelationTable();
                        playerView.addMoreData(videoListInner);
                        // The table holds one entry per item loaded so far. For example, with 10
                        // entries (0–9) and 10 new videos, the new UUIDs are stored at 10–19.
                        int position = correlationTable.size();
                        for (int i = 0; i < videoListInner.size(); i++) {
                            String uuid = UUID.randomUUID().toString();
                            playerView.addUrl(videoListInner.get(i).getPlayUrl(), uuid);
                            correlationTable.put(position + i, uuid);
                        }
                        playerView.setCorrelationTable(correlationTable);
                    }
                } else {
                    // Rolls back the increment made by loadNextPage, so the next load-more asks
                    // for the same page again.
                    pageNum--;
                }
                // finishLoading runs whatever the result, so the player view's loading state ends
                // even when nothing was added.
                if (playerView != null) {
                    playerView.finishLoading();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // A transport error also undoes the page increment and ends loading, matching the
                // non-OK branch.
                pageNum--;
                if (playerView != null) {
                    playerView.finishLoading();
                }
            }
        });
    }

    private void loadNextPage() {
        pageNum++;
        loadVideos();
    }

    private void showNetError() {
        ToastUtils.show(this, "网络异常，请检查网络后再试");
    }

    /**
     * Registers each initial video URL under a new UUID and maps its index to that UUID. For
     * example, three videos give {0:a, 1:b, 2:c}. The data and start position are then handed to
     * the player view.
     */
    private void initData() {
        if (playerView == null || videoList == null) {
            return;
        }
        SparseArray<String> correlationTable = new SparseArray<>();
        for (int i = 0; i < videoList.size(); i++) {
            String uuid = UUID.randomUUID().toString();
            playerView.addUrl(videoList.get(i).getPlayUrl(), uuid);
            correlationTable.put(i, uuid);
        }
        playerView.setData(videoList, position);
        playerView.setCorrelationTable(correlationTable);
    }

    /**
     * There is nothing before the first video, so the refresh only ends the loading state, resumes
     * the current video and shows a toast.
     */
    private void showAlreadyFirstVideo() {
        if (playerView != null) {
            playerView.finishLoading();
        }
        if (playerView != null) {
            playerView.resumePlay();
        }
        ToastUtils.show(this, "已经是第一条视频了");
    }

    /**
     * Builds a share payload from the video's title and cover plus a fixed description, and opens
     * the share panel.
     */
    private void shareVideo(VideoBean video) {
        LogUtils.e("shareBean ", video);
        if (video != null) {
            ShareBean bean = new ShareBean();
            bean.setShareTitle(video.getTitle());
            bean.setShareDesc("爱生命，一起来参与围观吧～");
            bean.setShareIconUrl(video.getCoverUrl());
            // The link is the hash URL built for the circleVideo path with the video id appended
            // directly after "id=".
            bean.setShareUrl(UrlBuilder2.INSTANCE.getHashUrl("/circleVideo?id=") + video.getId());
            new ShareHelper().showVideoShare(this, bean);
        }
    }
}
