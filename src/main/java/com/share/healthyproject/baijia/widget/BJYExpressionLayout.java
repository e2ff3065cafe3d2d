/*
 * Emoticon picker panel: a RecyclerView laid out by a FlowLayoutManager shows one icon per entry
 * of the active emoticon set, above a delete button. Three static parallel arrays (labels, icon
 * ids and codes) hold the active set. setRoomType switches them between the 29-entry default set
 * and the 39-entry "bjy" set, registers the label-to-code map with SpanUtils2, rebuilds the item
 * list and installs a new adapter. Taps on icons and on the delete button go to the
 * LiveStateListener set by setOnEmotionSelectedListener, as onEmoticonSelected or onBackspace. The
 * list stays empty until setRoomType is called.
 */
package com.share.healthyproject.baijia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.adapter.ExpressionAdapter;
import com.share.healthyproject.zalrerex.round.RoundFrameLayout;
import com.share.healthyproject.zalrerex.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.listener.LiveStateListener;
import expression.ExpressionItem;
import expression.SpanUtils2;

public class BJYExpressionLayout extends FrameLayout implements AdapterView.OnItemClickListener {

    private Context context;
    /**
     * Built from the active arrays by loadItems; its indices match the adapter positions passed to
     * onEmoticonClicked.
     */
    private List<ExpressionItem> items = new ArrayList<>();
    private ExpressionAdapter adapter;
    private RecyclerView recyclerView;

    private LiveStateListener listener;

    /**
     * Active set: labels[i], iconIds[i] and codes[i] describe the same emoticon, so the three
     * arrays must keep the same length and order. loadItems and registerEmoticonMap index all
     * three by labels.length.
     */
    private static String[] labels = {"[签到]", "[明白]", "[能]", "[赞]", "[比心]",
    "[1]", "[2]", "[谢谢老师]", "[听懂了]", "[666]", "[送花花]", "[讲得好]", "[老师辛苦了]"
    , "[slime]", "[laugh]", "[love]", "[tongue]", "[daze]", "[handclap]", "[titter]", "[handssors]"
    , "[six]", "[heart]", "[melon]", "[silly]", "[dog]", "[like]", "[expect]", "[flower]"};

    private static int[] iconIds = {R.mipmap.qiandao, R.mipmap.mingbai, R.mipmap.neng, R.mipmap.zan,
            R.mipmap.bixin, R.mipmap.one, R.mipmap.two, R.mipmap.xiexielaoshi, R.mipmap.tingdongle,
            R.mipmap.three_six, R.mipmap.songhuahua, R.mipmap.jiangdehao, R.mipmap.laoshixinkule,
            R.mipmap.slime,R.mipmap.laugh,R.mipmap.love,R.mipmap.tongue,R.mipmap.daze,
            R.mipmap.handclap,R.mipmap.titter,R.mipmap.handssors,R.mipmap.six,R.mipmap.heart,
            R.mipmap.melon,R.mipmap.silly,R.mipmap.dog,R.mipmap.like,R.mipmap.expect,R.mipmap.flower};

    private static String[] codes = {"qiandao", "mingbai", "neng", "zan", "bixin",
            "one", "two", "xiexielaoshi", "tingdongle", "three_six", "songhuahua",
            "jiangdehao", "laoshixinkule", "slime","laugh","love","tongue","daze","handclap","titter","handssors",
            "six","heart","melon","silly","dog","like","expect","flower"};

    /**
     * Captured at class load, before any swap, so the else branch of setRoomType can restore the
     * default set.
     */
    private static final String[] defaultLabels = labels;
    private static final int[] defaultIconIds = iconIds;
    private static final String[] defaultCodes = codes;

    /**
     * Alternate set for "bjy" rooms, with 39 entries in the same parallel layout as the defaults.
     */
    private static String[] bjyLabels = {"[qiandao]", "[mingbai]", "[neng]", "[zan1]", "[bixin]",
            "[one]", "[two]", "[xiexielaoshi]", "[tingdongle]", "[6661]", "[songhuahua]", "[jiangdehao]",
            "[laoshixinkule]", "[keai]", "[ku]", "[wuyu]", "[qinqin]", "[han]",
            "[zaijian]", "[weiqu]", "[shengli]", "[bizui]", "[hanxiao]", "[se]",
            "[yiwen]", "[wulian]", "[zan]", "[fendou]", "[anjing]", "[baiyan]",
            "[jingya]", "[yun]", "[daxiao]", "[guzhang]", "[meigui]", "[liwu]",
            "[kele]", "[cha]", "[kafei]"};


    private static int[] bjyIconIds = {R.mipmap.qiandao, R.mipmap.mingbai, R.mipmap.neng, R.mipmap.zan,
            R.mipmap.bixin, R.mipmap.one, R.mipmap.two, R.mipmap.xiexielaoshi, R.mipmap.tingdongle,
            R.mipmap.three_six, R.mipmap.songhuahua, R.mipmap.jiangdehao, R.mipmap.laoshixinkule,
            R.mipmap.keai,R.mipmap.ku,R.mipmap.wuyu,R.mipmap.qinqin,R.mipmap.han,
            R.mipmap.zaijian,R.mipmap.weiqu,R.mipmap.shengli,R.mipmap.bizui,R.mipmap.hanxiao,
            R.mipmap.se,R.mipmap.yiwen,R.mipmap.wulian,R.mipmap.bjyzan,R.mipmap.fendou,R.mipmap.anjing,
            R.mipmap.baiyan,R.mipmap.jingya,R.mipmap.yun,R.mipmap.daxiao,R.mipmap.guzhang,
            R.mipmap.meigui,R.mipmap.liwu,R.mipmap.kele,R.mipmap.cha,R.mipmap.kafei};

    private static String[] bjyCodes = {"qiandao", "mingbai", "neng", "zan", "bixin",
            "one", "two", "xiexielaoshi", "tingdongle", "three_six", "songhuahua",
            "jiangdehao", "laoshixinkule","keai" ,"ku","wuyu","qinqin","han","zaijian",
            "weiqu","shengli","bizui","hanxiao","se","yiwen","wulian","bjyzan","fendou",
            "anjing","baiyan","jingya","yun","daxiao","guzhang","meigui","liwu","kele",
            "cha","kafei"};

    public BJYExpressionLayout(Context context) {
        this(context, null);
    }

    public BJYExpressionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BJYExpressionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * Consumes every touch that reaches the panel itself, so touches do not fall through to views
     * behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void loadItems() {
        items.clear();
        // iconIds must have at least labels.length entries, or this loop throws.
        for (int i = 0, length = labels.length; i < length; i++) {
            ExpressionItem item = new ExpressionItem(iconIds[i], labels[i]);
            items.add(item);
        }
    }

    private void initViews() {
        // Inflated without attaching, so the root is added exactly once by the addView call below.
        View view =  LayoutInflater.from(context).inflate(R.layout.expression_layout, this, false);
        recyclerView = view.findViewById(R.id.rv_emoticon);
        RoundFrameLayout flDelete = view.findViewById(R.id.fl_del);
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerView.setLayoutManager(manager);

        addView(view);

        flDelete.setOnClickListener(this::onDeleteClicked);
    }

    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onBackspace();
        }
    }

    private void onEmoticonClicked(int position) {
        // position comes from the adapter built on items, so it indexes the same list.
        ExpressionItem item = items.get(position);
        if (item == null || TextUtils.isEmpty(item.label)) {
            return;
        }

        if (listener != null) {
            // An item carrying the delete drawable acts like the delete button instead of
            // inserting its label.
            if (item.iconId == R.drawable.iv_delete_expression) {
                listener.onBackspace();
            } else {
                listener.onEmoticonSelected(item);
            }
        }
    }

    // Maps each label without its brackets to the name of its mipmap resource
    public void registerEmoticonMap() {
        // Keys are labels without brackets and values are resource names taken from the active
        // arrays, so this must run after any swap of those arrays.
        Map<String, String> map = new HashMap<>();
        for (int i = 0, length = labels.length; i < length; i++) {
            String item = labels[i];
            // Strips the first and last characters: in the default set "[666]" becomes the key
            // "666", mapped to "three_six".
            map.put(item.substring(1, item.length() - 1), codes[i]);
        }
        SpanUtils2.registerExpressions(map);
    }

    public void setOnEmotionSelectedListener(LiveStateListener listener) {
        this.listener = listener;
    }

    /**
     * roomType must not be null, because equals is called on it; any value other than "bjy"
     * restores the default set.
     */
    public void setRoomType(String roomType) {
        // Rooms of type "bjy" use their own emoticon set
        if (roomType.equals("bjy")) {
            // These fields are static, so the swap affects every instance until the next call.
            labels = bjyLabels;
            iconIds = bjyIconIds;
            codes = bjyCodes;
        } else {
            labels = defaultLabels;
            iconIds = defaultIconIds;
            codes = defaultCodes;
        }
        // The map and the items are rebuilt only after the arrays are swapped, and each call
        // replaces the adapter so the list shows the new set.
        registerEmoticonMap();
        loadItems();
        adapter = new ExpressionAdapter(context, items);
        recyclerView.setAdapter(adapter);
        // The click listener is attached to each new adapter because the previous adapter is
        // discarded.
        adapter.setOnEmoticonClickListener(this::onEmoticonClicked);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
