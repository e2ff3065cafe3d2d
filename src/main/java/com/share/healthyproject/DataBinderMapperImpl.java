/*
 * Builds Android data-binding objects for inflated layouts. A static table turns each R.layout id
 * into an internal id from 1 to 70. getDataBinder picks one of two factory methods by (internalId
 * - 1) / 50, and that method checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. getLayoutId maps that tag string back to the R.layout id,
 * and convertBrIdToString names six local variable ids. The id table, the factory cases and the
 * tag table must agree, or a layout stops resolving.
 */
package com.share.healthyproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.databinding.ActivitySettingBindingImpl;
import com.share.healthyproject.databinding.UserInfoHeaderBinding;
import com.share.healthyproject.databinding.LivingOrderPayDialogBinding;
import com.share.healthyproject.databinding.ActivityShowBinding;
import com.share.healthyproject.databinding.ActivityCameraTalratoBinding;
import com.share.healthyproject.databinding.ActivityFourDiagnosticBinding;
import com.share.healthyproject.databinding.AdapterItemAcuPointBinding;
import com.share.healthyproject.databinding.AdapterItemShowBinding;
import com.share.healthyproject.databinding.MarqueeShareBinding;
import com.share.healthyproject.databinding.SchoolListBinding;
import com.share.healthyproject.databinding.VideoPlayerBinding;
import com.share.healthyproject.databinding.ToolbarGiftBinding;
import com.share.healthyproject.databinding.DebugTestBinding;
import com.share.healthyproject.databinding.OrderListBinding;
import com.share.healthyproject.databinding.SchoolStudyBinding;
import com.share.healthyproject.databinding.BaseWebViewBinding;
import com.share.healthyproject.databinding.SchoolDetailBinding;
import com.share.healthyproject.databinding.YouzanWebBindingImpl;
import com.share.healthyproject.databinding.CircleHomeBinding;
import com.share.healthyproject.databinding.BindingPhoneBinding;
import com.share.healthyproject.databinding.ToolbarBindingImpl;
import com.share.healthyproject.databinding.NotificationBindingImpl;
import com.share.healthyproject.databinding.DiseaseActivityBindingImpl;
import com.share.healthyproject.databinding.ActivityClassListBinding;
import com.share.healthyproject.databinding.ActivityDiseaseBinding;
import com.share.healthyproject.databinding.MineToolbarListBinding;
import com.share.healthyproject.databinding.SchoolFragmentBindingImpl;
import com.share.healthyproject.databinding.ToolbarLayoutBinding;
import com.share.healthyproject.databinding.ConfirmOrderBindingImpl;
import com.share.healthyproject.databinding.HomeFragmentBinding;
import com.share.healthyproject.databinding.FragmentFillInformationBinding;
import com.share.healthyproject.databinding.ActivitySearchBinding;
import com.share.healthyproject.databinding.FragmentSchoolIntroBinding;
import com.share.healthyproject.databinding.FragmentDiseaseSearchBinding;
import com.share.healthyproject.databinding.ActivityOrderBinding;
import com.share.healthyproject.databinding.LoadingBindingImpl;
import com.share.healthyproject.databinding.DeletableImageBindingImpl;
import com.share.healthyproject.databinding.DiseaseBindingImpl;
import com.share.healthyproject.databinding.HomeSearchBindingImpl;
import com.share.healthyproject.databinding.ConsultDetailBindingImpl;
import com.share.healthyproject.databinding.CourseListBindingImpl;
import com.share.healthyproject.databinding.TitleBarBinding;
import com.share.healthyproject.databinding.LoginBinding;
import com.share.healthyproject.databinding.MineFragmentBindingImpl;
import com.share.healthyproject.databinding.HomeSearchFragmentBindingImpl;
import com.share.healthyproject.databinding.MineItemBinding;
import com.share.healthyproject.databinding.PaySuccessBinding;
import com.share.healthyproject.databinding.DebugListBinding;
import com.share.healthyproject.databinding.MainCourseBinding;
import com.share.healthyproject.databinding.DiseaseListBinding;
import com.share.healthyproject.databinding.CourseNoteListBindingImpl;
import com.share.healthyproject.databinding.PhoneLoginBinding;
import com.share.healthyproject.databinding.CartDialogBinding;
import com.share.healthyproject.databinding.ModifyInfoBinding;
import com.share.healthyproject.databinding.ArticleFragmentLayoutBindingImpl;
import com.share.healthyproject.databinding.RoasterBinding;
import com.share.healthyproject.databinding.LoginByPhoneBindingImpl;
import com.share.healthyproject.databinding.CircleTabBinding;
import com.share.healthyproject.databinding.ConsultPhysicianBaseBindingImpl;
import com.share.healthyproject.databinding.OfflineToolbarBinding;
import com.share.healthyproject.databinding.CircleListBinding;
import com.share.healthyproject.databinding.ConsultRoomBinding;
import com.share.healthyproject.databinding.CourseStudyRecordBindingImpl;
import com.share.healthyproject.databinding.ProfileCardBinding;
import com.share.healthyproject.databinding.CirclePageBinding;
import com.share.healthyproject.databinding.ArticleListLayoutBindingImpl;
import com.share.healthyproject.databinding.SetPasswordBinding;
import com.share.healthyproject.databinding.AccountCancellationBinding;
import com.share.healthyproject.databinding.FeedBackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields. Its state is the static tables filled in static initializers,
 * so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 or less as "not handled here". The ids are consecutive so that (id - 1)
   * / 50 sends ids 1 to 50 to group one and ids 51 to 100 to group two.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCEL = 1;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

  private static final int LAYOUT_ACTIVITYDISEASE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFILLINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYLOADING = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 10;

  private static final int LAYOUT_ACTIVITYOFFLINE = 11;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 14;

  private static final int LAYOUT_ACTIVITYYOUZANWEB = 15;

  private static final int LAYOUT_ACUPOINTLAYOUT = 16;

  private static final int LAYOUT_ACUPOINTSERACHLAYOUT = 17;

  private static final int LAYOUT_ADAPTERITEMIMAGE = 18;

  private static final int LAYOUT_ADAPTERITEMSETTING = 19;

  private static final int LAYOUT_ARTICLEFRAGMENTLAYOUT = 20;

  private static final int LAYOUT_ARTICLELISTFRAGMENTLAYOUT = 21;

  private static final int LAYOUT_ARTICLELISTLAYOUT = 22;

  private static final int LAYOUT_BOTTOMPAYPOPUPVIEW = 23;

  private static final int LAYOUT_CIRCLEFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_CONFIRMORDERLAYOUT = 25;

  private static final int LAYOUT_CONSULTDETAILLAYOUT = 26;

  private static final int LAYOUT_CONSULTPHYSICIANLAYOUT = 27;

  private static final int LAYOUT_CONSULTPLAYERLIVEROOM = 28;

  private static final int LAYOUT_CONSULTROOMEND = 29;

  private static final int LAYOUT_CONSULTROOMNOTSTART = 30;

  private static final int LAYOUT_COURSEBOUGHTDETAILLAYOUT = 31;

  private static final int LAYOUT_COURSEDETAILLAYOUT = 32;

  private static final int LAYOUT_COURSEINTRODUCELAYOUT = 33;

  private static final int LAYOUT_COURSELISTLAYOUT = 34;

  private static final int LAYOUT_COURSENOTELISTLAYOUT = 35;

  private static final int LAYOUT_COURSESTUDYRECORDLAYOUT = 36;

  private static final int LAYOUT_DEBUGLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTCOMMONDISEASE = 38;

  private static final int LAYOUT_FRAGMENTDISEASE = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTPARTDISEASE = 41;

  private static final int LAYOUT_FRAGMENTROASTER = 42;

  private static final int LAYOUT_GIVELESSONVIEW = 43;

  private static final int LAYOUT_HOMEPAGELAYOUT = 44;

  private static final int LAYOUT_HOMESEARCHLAYOUT = 45;

  private static final int LAYOUT_HOMESEARCHRESULTLAYOUT = 46;

  private static final int LAYOUT_LAYOUTDESKTOPVIDEO = 47;

  private static final int LAYOUT_LAYOUTTOOLBAR = 48;

  private static final int LAYOUT_LAYOUTVIDEONOSTART = 49;

  /**
   * This is the last id in group one, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTVIDEOSTOPPED = 50;

  /**
   * This is the first id in group two, since (51 - 1) / 50 = 1. Its case lives in
   * createGroupTwoBinding, not createGroupOneBinding.
   */
  private static final int LAYOUT_LOGINBINDPHONE = 51;

  private static final int LAYOUT_LOGINBYPHONE = 52;

  private static final int LAYOUT_MYORDERLAYOUT = 53;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 54;

  private static final int LAYOUT_NURSEPROJECTLAYOUT = 55;

  private static final int LAYOUT_ORDERDETAILLAYOUT = 56;

  private static final int LAYOUT_PAYSUCCESSLAYOUT = 57;

  private static final int LAYOUT_SCHOOLCOURSELAYOUT = 58;

  private static final int LAYOUT_SCHOOLLAYOUT = 59;

  private static final int LAYOUT_SIMPLETITLEBARVIEW = 60;

  private static final int LAYOUT_TESTLAYOUT = 61;

  private static final int LAYOUT_TIPPOPUPVIEW = 62;

  private static final int LAYOUT_VIDEOFRAGMENTLAYOUT = 63;

  private static final int LAYOUT_VIDEOLISTFRAGMENTLAYOUT = 64;

  /**
   * Ids 65 to 70 are numbered after the rest but still fall in group two, since (70 - 1) / 50 = 1.
   * An id of 101 or more would give a quotient of 2, and getDataBinder has no case for that, so it
   * would return null.
   */
  private static final int LAYOUT_ACTIVITYYOUNGMODE = 65;

  private static final int LAYOUT_ACTIVITYSHOW = 66;

  private static final int LAYOUT_ACTIVITYCAMERATALRATO = 67;

  private static final int LAYOUT_ACTIVITYFOURDIAGNOSTIC = 68;

  private static final int LAYOUT_ADAPTERITEMACUPOINT = 69;

  private static final int LAYOUT_ADAPTERITEMSHOW = 70;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The constructor argument
   * 64 is only a starting capacity; SparseIntArray grows to hold all 70 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each layout needs three things to resolve: an entry here, a case for its internal id in the
    // right group, and a tag entry in InnerLayoutIdLookup. A layout missing from this table makes
    // getDataBinder return null for it, even if a case exists for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancel, LAYOUT_ACTIVITYACCOUNTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease, LAYOUT_ACTIVITYDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_information, LAYOUT_ACTIVITYFILLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youzan_web, LAYOUT_ACTIVITYYOUZANWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acu_point_layout, LAYOUT_ACUPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acu_point_serach_layout, LAYOUT_ACUPOINTSERACHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_image, LAYOUT_ADAPTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_setting, LAYOUT_ADAPTERITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_fragment_layout, LAYOUT_ARTICLEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_list_fragment_layout, LAYOUT_ARTICLELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_list_layout, LAYOUT_ARTICLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pay_popup_view, LAYOUT_BOTTOMPAYPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_fragment_layout, LAYOUT_CIRCLEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_layout, LAYOUT_CONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_detail_layout, LAYOUT_CONSULTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_physician_layout, LAYOUT_CONSULTPHYSICIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_player_live_room, LAYOUT_CONSULTPLAYERLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_room_end, LAYOUT_CONSULTROOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_room_not_start, LAYOUT_CONSULTROOMNOTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_bought_detail_layout, LAYOUT_COURSEBOUGHTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_layout, LAYOUT_COURSEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_introduce_layout, LAYOUT_COURSEINTRODUCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_list_layout, LAYOUT_COURSELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_note_list_layout, LAYOUT_COURSENOTELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_study_record_layout, LAYOUT_COURSESTUDYRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_layout, LAYOUT_DEBUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_disease, LAYOUT_FRAGMENTCOMMONDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease, LAYOUT_FRAGMENTDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_disease, LAYOUT_FRAGMENTPARTDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roaster, LAYOUT_FRAGMENTROASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_lesson_view, LAYOUT_GIVELESSONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_layout, LAYOUT_HOMEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_layout, LAYOUT_HOMESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_result_layout, LAYOUT_HOMESEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desk_top_video, LAYOUT_LAYOUTDESKTOPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_no_start, LAYOUT_LAYOUTVIDEONOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_stopped, LAYOUT_LAYOUTVIDEOSTOPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bind_phone, LAYOUT_LOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_by_phone, LAYOUT_LOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_layout, LAYOUT_MYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nurse_project_layout, LAYOUT_NURSEPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_layout, LAYOUT_ORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_success_layout, LAYOUT_PAYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_course_layout, LAYOUT_SCHOOLCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_layout, LAYOUT_SCHOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_title_bar_view, LAYOUT_SIMPLETITLEBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_layout, LAYOUT_TESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_popup_view, LAYOUT_TIPPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_layout, LAYOUT_VIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_fragment_layout, LAYOUT_VIDEOLISTFRAGMENTLAYOUT);
    // The last six entries map to ids 65 to 70, and all of them reach createGroupTwoBinding
    // whatever their place in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_mode, LAYOUT_ACTIVITYYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show, LAYOUT_ACTIVITYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_talrato, LAYOUT_ACTIVITYCAMERATALRATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_four_diagnostic, LAYOUT_ACTIVITYFOURDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_acu_point, LAYOUT_ADAPTERITEMACUPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_show, LAYOUT_ADAPTERITEMSHOW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares its expected tag literal with
   * tag by calling equals on the literal. A tag that is not a String, or a String for another
   * layout, therefore ends in an IllegalArgumentException that names the layout and the value
   * received, not in a ClassCastException. getDataBinder has already rejected a null tag before
   * calling here.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view,
       int internalId, Object tag) {
    // Every id from 1 to 50 has exactly one case in this switch. The final return is reached only
    // for an id outside that range, or for a constant that was given no case.
    switch(internalId) {
      case LAYOUT_ACTIVITYACCOUNTCANCEL: {
        // Worked example: R.layout.activity_account_cancel looks up to 1, and (1 - 1) / 50 = 0
        // selects this method. A root tag of exactly "layout/activity_account_cancel_0" then
        // yields an AccountCancellationBinding built over the given view and component.
        if ("layout/activity_account_cancel_0".equals(tag)) {
          return new AccountCancellationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new BaseWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new BindingPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISEASE: {
        if ("layout/activity_disease_0".equals(tag)) {
          return new DiseaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFILLINFORMATION: {
        if ("layout/activity_fill_information_0".equals(tag)) {
          return new FragmentFillInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        // The tag must match the string exactly. "layout/activity_main_0" yields a
        // MainCourseBinding, while "layout/activity_main_1" or "activity_main_0" fails the equals
        // and throws.
        if ("layout/activity_main_0".equals(tag)) {
          return new MainCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYINFO: {
        if ("layout/activity_modify_info_0".equals(tag)) {
          return new ModifyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOFFLINE: {
        if ("layout/activity_offline_0".equals(tag)) {
          return new OfflineToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new SetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOUZANWEB: {
        if ("layout/activity_youzan_web_0".equals(tag)) {
          return new YouzanWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youzan_web is invalid. Received: " + tag);
      }
      case LAYOUT_ACUPOINTLAYOUT: {
        if ("layout/acu_point_layout_0".equals(tag)) {
          // Here acu_point_layout produces ActivityDiseaseBinding. The class each layout yields is
          // fixed only by its case in these switches, not by any naming pattern, so read the case
          // to learn which binding type a caller gets back.
          return new ActivityDiseaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for acu_point_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACUPOINTSERACHLAYOUT: {
        if ("layout/acu_point_serach_layout_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for acu_point_serach_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERITEMIMAGE: {
        if ("layout/adapter_item_image_0".equals(tag)) {
          return new DeletableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_image is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERITEMSETTING: {
        if ("layout/adapter_item_setting_0".equals(tag)) {
          return new MineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ARTICLEFRAGMENTLAYOUT: {
        if ("layout/article_fragment_layout_0".equals(tag)) {
          return new ArticleFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ARTICLELISTFRAGMENTLAYOUT: {
        if ("layout/article_list_fragment_layout_0".equals(tag)) {
          // The article list fragment layout produces a CircleListBinding. A caller that casts the
          // result to some other binding type for this layout gets a ClassCastException at the
          // cast, not here.
          return new CircleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_list_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ARTICLELISTLAYOUT: {
        if ("layout/article_list_layout_0".equals(tag)) {
          return new ArticleListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMPAYPOPUPVIEW: {
        if ("layout/bottom_pay_popup_view_0".equals(tag)) {
          return new LivingOrderPayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_pay_popup_view is invalid. Received: " + tag);
      }
      case LAYOUT_CIRCLEFRAGMENTLAYOUT: {
        if ("layout/circle_fragment_layout_0".equals(tag)) {
          return new CircleHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONFIRMORDERLAYOUT: {
        if ("layout/confirm_order_layout_0".equals(tag)) {
          return new ConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTDETAILLAYOUT: {
        if ("layout/consult_detail_layout_0".equals(tag)) {
          return new ConsultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTPHYSICIANLAYOUT: {
        if ("layout/consult_physician_layout_0".equals(tag)) {
          return new ConsultPhysicianBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_physician_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTPLAYERLIVEROOM: {
        if ("layout/consult_player_live_room_0".equals(tag)) {
          return new ConsultRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_player_live_room is invalid. Received: " + tag);
      }
      // The message joins the received tag into the text with string concatenation. A non-String
      // tag shows up through its toString, and the layout name in the message is the one for this
      // case.
      case LAYOUT_CONSULTROOMEND: {
        if ("layout/consult_room_end_0".equals(tag)) {
          return new UserInfoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_room_end is invalid. Received: " + tag);
      }
      case LAYOUT_CONSULTROOMNOTSTART: {
        if ("layout/consult_room_not_start_0".equals(tag)) {
          return new ToolbarGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_room_not_start is invalid. Received: " + tag);
      }
      case LAYOUT_COURSEBOUGHTDETAILLAYOUT: {
        if ("layout/course_bought_detail_layout_0".equals(tag)) {
          return new SchoolDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_bought_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSEDETAILLAYOUT: {
        if ("layout/course_detail_layout_0".equals(tag)) {
          return new SchoolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSEINTRODUCELAYOUT: {
        if ("layout/course_introduce_layout_0".equals(tag)) {
          return new FragmentSchoolIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_introduce_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSELISTLAYOUT: {
        if ("layout/course_list_layout_0".equals(tag)) {
          return new CourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSENOTELISTLAYOUT: {
        if ("layout/course_note_list_layout_0".equals(tag)) {
          return new CourseNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_note_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COURSESTUDYRECORDLAYOUT: {
        if ("layout/course_study_record_layout_0".equals(tag)) {
          return new CourseStudyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_study_record_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DEBUGLAYOUT: {
        if ("layout/debug_layout_0".equals(tag)) {
          return new DebugTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMONDISEASE: {
        if ("layout/fragment_common_disease_0".equals(tag)) {
          return new FragmentDiseaseSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_disease is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISEASE: {
        if ("layout/fragment_disease_0".equals(tag)) {
          return new DiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disease is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        // Worked example: R.layout.fragment_mine looks up to 40, and (40 - 1) / 50 = 0 routes it
        // here. Tag "layout/fragment_mine_0" then yields a MineFragmentBindingImpl.
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARTDISEASE: {
        if ("layout/fragment_part_disease_0".equals(tag)) {
          return new DiseaseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_disease is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROASTER: {
        if ("layout/fragment_roaster_0".equals(tag)) {
          return new RoasterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roaster is invalid. Received: " + tag);
      }
      case LAYOUT_GIVELESSONVIEW: {
        if ("layout/give_lesson_view_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for give_lesson_view is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEPAGELAYOUT: {
        if ("layout/home_page_layout_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMESEARCHLAYOUT: {
        if ("layout/home_search_layout_0".equals(tag)) {
          return new HomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMESEARCHRESULTLAYOUT: {
        if ("layout/home_search_result_layout_0".equals(tag)) {
          return new HomeSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_result_layout is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDESKTOPVIDEO: {
        if ("layout/layout_desk_top_video_0".equals(tag)) {
          return new MarqueeShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_desk_top_video is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTVIDEONOSTART: {
        if ("layout/layout_video_no_start_0".equals(tag)) {
          return new ActivityClassListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_no_start is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTVIDEOSTOPPED: {
        // This is the last case of group one, for id 50. Id 51 and above are matched only in
        // createGroupTwoBinding.
        if ("layout/layout_video_stopped_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_stopped is invalid. Received: " + tag);
      }
    }
    // Null is returned only when the switch has no case for internalId. getDataBinder passes it
    // straight back to its caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 70 with the same tag check as group one. The cases
   * are not in numeric order, with 66 to 70 and 65 first, which does not matter to a switch. Every
   * id from 51 to 70 has exactly one case here.
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
       int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.activity_show looks up to 66, and (66 - 1) / 50 = 1 selects this
      // method. Tag "layout/activity_show_0" yields an ActivityShowBinding.
      case LAYOUT_ACTIVITYSHOW: {
        if ("layout/activity_show_0".equals(tag)) {
          return new ActivityShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCAMERATALRATO: {
        if ("layout/activity_camera_talrato_0".equals(tag)) {
          return new ActivityCameraTalratoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_talrato is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOURDIAGNOSTIC: {
        if ("layout/activity_four_diagnostic_0".equals(tag)) {
          return new ActivityFourDiagnosticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_diagnostic is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERITEMACUPOINT: {
        if ("layout/adapter_item_acu_point_0".equals(tag)) {
          return new AdapterItemAcuPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_acu_point is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERITEMSHOW: {
        if ("layout/adapter_item_show_0".equals(tag)) {
          return new AdapterItemShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_show is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOUNGMODE: {
        if ("layout/activity_young_mode_0".equals(tag)) {
          // This class is named with its full package because it is not imported. It is built
          // exactly like the others.
          return new com.share.healthyproject.databinding.ActivityYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
      }
      case LAYOUT_LOGINBINDPHONE: {
        if ("layout/login_bind_phone_0".equals(tag)) {
          // Worked example for the lowest group-two id: R.layout.login_bind_phone looks up to 51,
          // and (51 - 1) / 50 = 1 routes it here. Tag "layout/login_bind_phone_0" yields a
          // PhoneLoginBinding.
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bind_phone is invalid. Received: " + tag);
      }
      case LAYOUT_LOGINBYPHONE: {
        if ("layout/login_by_phone_0".equals(tag)) {
          return new LoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_by_phone is invalid. Received: " + tag);
      }
      case LAYOUT_MYORDERLAYOUT: {
        if ("layout/my_order_layout_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_order_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONLAYOUT: {
        if ("layout/notification_layout_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
      }
      case LAYOUT_NURSEPROJECTLAYOUT: {
        if ("layout/nurse_project_layout_0".equals(tag)) {
          return new MineToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nurse_project_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDETAILLAYOUT: {
        if ("layout/order_detail_layout_0".equals(tag)) {
          return new ActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PAYSUCCESSLAYOUT: {
        if ("layout/pay_success_layout_0".equals(tag)) {
          return new PaySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_success_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SCHOOLCOURSELAYOUT: {
        if ("layout/school_course_layout_0".equals(tag)) {
          return new SchoolListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for school_course_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SCHOOLLAYOUT: {
        if ("layout/school_layout_0".equals(tag)) {
          return new SchoolStudyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for school_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLETITLEBARVIEW: {
        if ("layout/simple_title_bar_view_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_title_bar_view is invalid. Received: " + tag);
      }
      case LAYOUT_TESTLAYOUT: {
        if ("layout/test_layout_0".equals(tag)) {
          return new DebugListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TIPPOPUPVIEW: {
        if ("layout/tip_popup_view_0".equals(tag)) {
          return new CartDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_popup_view is invalid. Received: " + tag);
      }
      case LAYOUT_VIDEOFRAGMENTLAYOUT: {
        if ("layout/video_fragment_layout_0".equals(tag)) {
          return new CircleTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIDEOLISTFRAGMENTLAYOUT: {
        if ("layout/video_list_fragment_layout_0".equals(tag)) {
          return new CirclePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_fragment_layout is invalid. Received: " + tag);
      }
    }
    // As in group one, null comes only from an id that has no case in this switch.
    return null;
  }

  /**
   * Resolves a layout with a single root view. It maps the R.layout id to an internal id, returns
   * null for a layout this mapper does not know, requires a tag on the root, then hands off to the
   * factory for the id's group. The null check runs before the tag check, so a layout this mapper
   * does not know never throws here, even when its root has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not in the table, such as a layout this
    // module did not register. That is why the check below uses <= 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      // Null tells the caller that this mapper has no binding for the layout.
      return null;
    }
    // The factories compare the root view's tag, not the view's type or id, to decide whether the
    // view really came from the expected layout.
    Object tag = view.getTag();
    if(tag == null) {
      // A known layout whose root has no tag throws, rather than returning null. Only unknown
      // layouts return null.
      throw new RuntimeException("view must have a tag");
    }
    // layouts are split into groups of 50 per factory method
    switch((internalId - 1) / 50) {
      // Quotient 0 covers internal ids 1 to 50.
      case 0:{
        return createGroupOneBinding(component, view, internalId, tag);
      }
      // Quotient 1 covers internal ids 51 to 100. Only 51 to 70 are in use.
      case 1:{
        return createGroupTwoBinding(component, view, internalId, tag);
      }
    }
    // Reached only when the quotient is 2 or more, that is an internal id of 101 or higher, which
    // no group handles.
    return null;
  }

  /**
   * This overload serves layouts with several root views. It returns null for a null or empty
   * array and for an unknown layout, and throws when the first view has no tag. Only views[0] has
   * its tag checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below cannot fail with a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key shows up as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning prevents a NullPointerException from unboxing a missing
    // entry into int. 0 is the "no such layout" result.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Its members are static and its
   * constructor is private, so the class is used only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six entries, keyed 0 to 5.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 5 follow the names in alphabetical order, so convertBrIdToString(0) returns
      // "_all" and convertBrIdToString(5) returns "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "debug");
      sKeys.put(2, "item");
      sKeys.put(3, "toolbar");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys must equal the tag literals in the
   * factory cases. If one differs, getLayoutId gives an id whose getDataBinder case then rejects
   * views carrying that tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 64 is only a starting capacity. HashMap resizes as the 70 entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each entry pairs one tag with one R.layout id. The layouts listed here are the same 70
      // keyed in INTERNAL_LAYOUT_ID_LOOKUP, so any id returned by getLayoutId has an internal id
      // and a factory case.
      sKeys.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
      sKeys.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_disease_0", R.layout.activity_disease);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fill_information_0", R.layout.activity_fill_information);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_info_0", R.layout.activity_modify_info);
      sKeys.put("layout/activity_offline_0", R.layout.activity_offline);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_youzan_web_0", R.layout.activity_youzan_web);
      sKeys.put("layout/acu_point_layout_0", R.layout.acu_point_layout);
      sKeys.put("layout/acu_point_serach_layout_0", R.layout.acu_point_serach_layout);
      sKeys.put("layout/adapter_item_image_0", R.layout.adapter_item_image);
      sKeys.put("layout/adapter_item_setting_0", R.layout.adapter_item_setting);
      sKeys.put("layout/article_fragment_layout_0", R.layout.article_fragment_layout);
      sKeys.put("layout/article_list_fragment_layout_0", R.layout.article_list_fragment_layout);
      sKeys.put("layout/article_list_layout_0", R.layout.article_list_layout);
      sKeys.put("layout/bottom_pay_popup_view_0", R.layout.bottom_pay_popup_view);
      sKeys.put("layout/circle_fragment_layout_0", R.layout.circle_fragment_layout);
      sKeys.put("layout/confirm_order_layout_0", R.layout.confirm_order_layout);
      sKeys.put("layout/consult_detail_layout_0", R.layout.consult_detail_layout);
      sKeys.put("layout/consult_physician_layout_0", R.layout.consult_physician_layout);
      sKeys.put("layout/consult_player_live_room_0", R.layout.consult_player_live_room);
      sKeys.put("layout/consult_room_end_0", R.layout.consult_room_end);
      sKeys.put("layout/consult_room_not_start_0", R.layout.consult_room_not_start);
      sKeys.put("layout/course_bought_detail_layout_0", R.layout.course_bought_detail_layout);
      sKeys.put("layout/course_detail_layout_0", R.layout.course_detail_layout);
      sKeys.put("layout/course_introduce_layout_0", R.layout.course_introduce_layout);
      sKeys.put("layout/course_list_layout_0", R.layout.course_list_layout);
      sKeys.put("layout/course_note_list_layout_0", R.layout.course_note_list_layout);
      sKeys.put("layout/course_study_record_layout_0", R.layout.course_study_record_layout);
      sKeys.put("layout/debug_layout_0", R.layout.debug_layout);
      sKeys.put("layout/fragment_common_disease_0", R.layout.fragment_common_disease);
      sKeys.put("layout/fragment_disease_0", R.layout.fragment_disease);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_part_disease_0", R.layout.fragment_part_disease);
      sKeys.put("layout/fragment_roaster_0", R.layout.fragment_roaster);
      sKeys.put("layout/give_lesson_view_0", R.layout.give_lesson_view);
      sKeys.put("layout/home_page_layout_0", R.layout.home_page_layout);
      sKeys.put("layout/home_search_layout_0", R.layout.home_search_layout);
      sKeys.put("layout/home_search_result_layout_0", R.layout.home_search_result_layout);
      sKeys.put("layout/layout_desk_top_video_0", R.layout.layout_desk_top_video);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_video_no_start_0", R.layout.layout_video_no_start);
      sKeys.put("layout/layout_video_stopped_0", R.layout.layout_video_stopped);
      sKeys.put("layout/login_bind_phone_0", R.layout.login_bind_phone);
      sKeys.put("layout/login_by_phone_0", R.layout.login_by_phone);
      sKeys.put("layout/my_order_layout_0", R.layout.my_order_layout);
      sKeys.put("layout/notification_layout_0", R.layout.notification_layout);
      sKeys.put("layout/nurse_project_layout_0", R.layout.nurse_project_layout);
      sKeys.put("layout/order_detail_layout_0", R.layout.order_detail_layout);
      sKeys.put("layout/pay_success_layout_0", R.layout.pay_success_layout);
      sKeys.put("layout/school_course_layout_0", R.layout.school_course_layout);
      sKeys.put("layout/school_layout_0", R.layout.school_layout);
      sKeys.put("layout/simple_title_bar_view_0", R.layout.simple_title_bar_view);
      sKeys.put("layout/test_layout_0", R.layout.test_layout);
      sKeys.put("layout/tip_popup_view_0", R.layout.tip_popup_view);
      sKeys.put("layout/video_fragment_layout_0", R.layout.video_fragment_layout);
      sKeys.put("layout/video_list_fragment_layout_0", R.layout.video_list_fragment_layout);
      // These last six entries are the layouts with internal ids 65 to 70, all built by
      // createGroupTwoBinding.
      sKeys.put("layout/activity_young_mode_0", R.layout.activity_young_mode);
      sKeys.put("layout/activity_show_0", R.layout.activity_show);
      sKeys.put("layout/activity_camera_talrato_0", R.layout.activity_camera_talrato);
      sKeys.put("layout/activity_four_diagnostic_0", R.layout.activity_four_diagnostic);
      sKeys.put("layout/adapter_item_acu_point_0", R.layout.adapter_item_acu_point);
      sKeys.put("layout/adapter_item_show_0", R.layout.adapter_item_show);
    }

    /**
     * The private constructor means the table is reached only through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
