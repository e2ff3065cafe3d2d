/*
 * Loads a talrato list for a notify code through AppRepository and draws it over a picture scaled
 * to the screen width. After a successful load, updateView fills the body part list, reads the
 * picture's original pixel size from its URL, sizes the image and tag views, and builds tags for
 * the first body part. searchTalrato later rebuilds the same tagItems list for another body part.
 * It relies on bean, binding, aspectRatio and the picture size that a load sets first.
 */
package com.share.healthyproject.ui.show;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.PicTalratoListBean;
import com.share.healthyproject.databinding.ActivityShowBinding;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.utils.DeviceUtils;
import com.share.healthyproject.view.tagview.TagItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import data.AppRepository;

public class ShowViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableArrayList<ItemShowViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemShowViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.adapter_item_show);
    public ObservableField<String> picUrl = new ObservableField<>();
    public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();
    private PicTalratoListBean bean;

    /**
     * Used as the original picture size when the URL has no "pixel=" part.
     */
    private int picWidth = 500;
    private int picHeight = 665;
    /**
     * Width divided by height, rounded to 4 places. For example, 333/665 gives 0.5008.
     */
    private BigDecimal aspectRatio;
    private ActivityShowBinding binding;
    private int bodyId;
    /**
     * The same list instance is handed to the tag view, so clearing or filling it changes what the
     * view holds.
     */
    private final List<TagItem> tagItems = new ArrayList<>();

    public ShowViewModel(AppRepository model) {
        super(model);
    }


    /**
     * 根据获取的穴位数据创建相应的标注TagItem
     *
     * @param talrato 接口返回的穴位信息
     * @param index    穴位的下标
     * @return 一个TagItem对象
     */
    private TagItem createTagItem(PicTalratoListBean.Talrato talrato, int index) {
        TagItem tagItem = new TagItem();

        // Half the width uses integer division. With picWidth 333 the half is 166, so x "166.5"
        // goes right and x "166" goes left.
        if (bodyId == 2) { // 部位2按横坐标是否在图片左半边决定标注方向
            tagItem.setLeft(BigDecimal.valueOf(Double.parseDouble(talrato.getPosition().getXAxis())
            ).compareTo(BigDecimal.valueOf(picWidth / 2)) <= 0);
        } else {
            // index is the position among the displayed tags, so neighbouring tags alternate
            // sides.
            tagItem.setLeft((index & 1) == 0);
        }
        tagItem.setSize(652);
        tagItem.setName(talrato.getTalratoName());
        tagItem.setDescription(talrato.getDescription());
        tagItem.setScreenHeight(DeviceUtils.getScreenHeight(Utils.getApp()));

        //指定缩放系数
        tagItem.setScale(new BigDecimal(ScreenUtils.getScreenWidth()).divide(aspectRatio, 4, BigDecimal.ROUND_HALF_UP).floatValue()); // 原宽/原高；当前View宽，得出当前View的高

        float xPosition = Float.parseFloat(talrato.getPosition().getXAxis());
        float yPosition = Float.parseFloat(talrato.getPosition().getYAxis());
        // Positions are fractions of the original size. For example, x 250 on a 500-wide picture
        // gives 0.5.
        tagItem.setXPercent(xPosition / picWidth);
        tagItem.setYPercent(yPosition / picHeight); // 分子：acuPoint的坐标，分母：图片原宽、高

        return tagItem;
    }


    /**
     * 初始化标记列表，以及第一个穴位的名称和描述到界面
     *
     * @param bean 传递过来的穴位信息
     */
    private void initTagList(PicTalratoListBean bean) {
        List<String> bodyPartName = bean.getBodyPartName();
        // With no body part names no tags are built and the name and description text stay
        // unchanged.
        if (bodyPartName == null || bodyPartName.isEmpty()) {
            return;
        }
        for (int i = 0; i < bean.getTalratoList().size(); i++) {
            PicTalratoListBean.Talrato talrato = bean.getTalratoList().get(i);
            // Only talratos of the first body part are kept. Because the index passed is the
            // current tagItems size, alternation counts only the kept tags.
            if (talrato.getBodyPartName().equals(bodyPartName.get(0))) {
                tagItems.add(createTagItem(talrato, tagItems.size()));
            }
        }
        // With no talrato in the first body part nothing is highlighted.
        // The first tag is highlighted and its text is shown.
        if (tagItems.isEmpty()) {
            return;
        }
        TagItem first = tagItems.get(0);
        first.setTextColor("#FFA53E");
        first.setLineColor("#FFA53E");
        first.setDotColor("#FFA53E");

        // The text shown first matches the highlighted first tag.
        binding.tvName.setText(first.getName());
        binding.tvDesc.setText(first.getDescription());
    }

    /**
     * 点击某个穴位标记（tag）时修改TextView的值为穴位的名称和描述
     *
     * @param tagItem 被点击的tag
     */
    private void onTagClick(TagItem tagItem) {
        binding.tvName.setText(tagItem.getName());
        binding.tvDesc.setText(tagItem.getDescription());
    }

    /**
     * 根据部位名称搜索穴位，并设置为图片上的标注
     *
     * @param talraToName 部位名称
     */
    public void searchTalrato(String talraToName) {
        // Clearing stops tags from the previous body part from staying on the picture.
        tagItems.clear();
        for (int i = 0; i < bean.getTalratoList().size(); i++) {
            PicTalratoListBean.Talrato talrato = bean.getTalratoList().get(i);
            if (talrato.getBodyPartName().equals(talraToName)) {
                tagItems.add(createTagItem(talrato, tagItems.size()));
                // Every match overwrites the text, so the last matching talrato is shown and no
                // tag is highlighted. With no match the text keeps its old value and the tag list
                // is empty.
                binding.tvName.setText(talrato.getTalratoName());
                binding.tvDesc.setText(talrato.getDescription());
            }
        }
        binding.tagView.setTagList(tagItems);
    }

    /**
     * 得到传入的item在集合中的下标
     *
     * @param item item对象
     * @return 在集合中的下标
     */
    public int getItemPosition(ItemShowViewModel item) {
        // Returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    /**
     * 根据通知Code加载穴位数据
     */
    public void loadData(String notifyCode, ActivityShowBinding binding, int bodyId) {
        // Stored before the request starts, because the async result writes to these views.
        this.binding = binding;
        this.bodyId = bodyId;

        model.getPicTalratoList(notifyCode)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .compose(me.goldze.mvvmhabit.utils.RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<PicTalratoListBean>>(this, false) {
                    @Override
                    public void onResult(HttpResult<PicTalratoListBean> result) {
                        // Only an ok result with content updates anything. Otherwise bean stays
                        // unchanged and nothing is drawn.
                        if (result.isOk()) {
                            if (result.getContent() != null) {
                                bean = result.getContent();
                                updateView(bean);

                            }
                        }
                    }
                });
    }


    /**
     * 根据接口返回的数据刷新部位列表、图片尺寸和标注
     *
     * @param bean 接口返回数据
     */
    public void updateView(PicTalratoListBean bean) {
        List<String> bodyPartName = bean.getBodyPartName();
        if (bodyPartName != null && bodyPartName.size() > 0) {
            for (int i = 0; i < bodyPartName.size(); i++) {
                // Each item keeps its index. The list is appended to, not cleared.
                items.add(new ItemShowViewModel(this, bodyPartName.get(i), i));
            }
        }

        // 设置图片，显示尺寸
        String url = bean.getPicUrl();       // 图片链接
        picUrl.set(url);

        if (url.contains("pixel=")) { // 从链接中解析图片原始尺寸
            // Takes the text after the first "=" in the whole URL, so "pixel=" must hold it. For
            // example, "pixel=333x665?v=1" splits into "333" and "665?v=1".
            String picPx = url.substring(url.indexOf("=") + 1); // 像素333x665
            String[] pix = picPx.split("x");

            picWidth = Integer.parseInt(pix[0]);
            if (pix[1].contains("?")) {
                // Cuts any query text after the height, so "665?v=1" becomes 665.
                picHeight = Integer.parseInt(pix[1].substring(0, pix[1].indexOf("?")));
            } else {
                picHeight = Integer.parseInt(pix[1]);
            }
        }

        // 原图宽高比；根据宽高比以及当前屏幕的宽度，得出当前应用到的高度
        aspectRatio = BigDecimal.valueOf(picWidth).divide(BigDecimal.valueOf(picHeight), 4, BigDecimal.ROUND_HALF_UP);
        // For example, screen width 1080 divided by 0.5008 is 2156.55, which rounds to a height of
        // 2157.
        int newHeight = new BigDecimal(ScreenUtils.getScreenWidth()).divide(aspectRatio, 0, BigDecimal.ROUND_HALF_UP).intValue();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight); // 宽度；高度
        binding.ivPic.setLayoutParams(params);

        // Tag building needs binding, aspectRatio and the picture size set above, so it has to
        // come after them.
        initTagList(bean);
        // Sharing the image's layout params keeps the tag view exactly over the picture.
        binding.tagView.setLayoutParams(params);

        binding.tagView.setTagList(tagItems);
        // A click only changes the text and leaves the highlight on the first tag.
        binding.tagView.setClickTagListener(tagItem -> onTagClick(tagItem)); //点击某个标注时的回调
    }


    @Override
    public void onBackClick() {
        finish();
    }

}
