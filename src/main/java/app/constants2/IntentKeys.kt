/*
 * Holds the shared String key names that callers pass around as plain identifiers. Each one is a
 * compile-time `const val`, so its value is copied into every place that uses it. Changing a value
 * therefore changes the key on both the writing and the reading side only once all of those
 * callers are rebuilt. No two values in this object are equal, and keeping them distinct stops two
 * keys from overwriting each other in the same container.
 */
package app.constants2

object IntentKeys {
    /**
     * This is the only value written in lowercase. String keys compare exactly, so any code that
     * spells this key out literally must match the case.
     */
    const val FIRST_AGREEMENT_DIALOG = "first_agreement_dialog"

    const val ORDER_ID = "ORDER_ID"
    const val YOUNG_MODE = "YOUNG_MODE"

    const val IS_AGREE = "IS_AGREE"


    const val CLOSE_LOADING_PAGE = "CLOSE_LOADING_PAGE"


    const val CLOSE_PHONE_PAGE = "CLOSE_PHONE_PAGE"


    const val CLOSE_MAIN_PAGE = "CLOSE_MAIN_PAGE"


    const val CLOSE_SET_PAGE = "CLOSE_SET_PAGE"

    const val CLOSE_ORDER_PAGE = "CLOSE_ORDER_PAGE"

    const val WX_BACK_REFRESH_SCHOOL = "WX_BACK_REFRESH_SCHOOL"
    const val IS_NEED_SHOW_TIPS = "IS_NEED_SHOW_TIPS"

    const val DISEASE = "DISEASE"

    const val FILL_INFO_AND_REFRESH = "FILL_INFO_AND_REFRESH"
    const val MODIFY_INFO_AND_REFRESH = "MODIFY_INFO_AND_REFRESH"

    const val TAB_SWITCH = "TAB_SWITCH"

    const val FRESH_HOME_REPORT = "FRESH_HOME_REPORT"
    const val DISEASE_REPORT = "DISEASE_REPORT"
    const val PHYSICAL_REPORT = "PHYSICAL_REPORT"
    const val BAD_HABIT_REPORT = "BAD_HABIT_REPORT"
    const val PHYSICAL_ARCHIVES_REPORT = "PHYSICAL_ARCHIVES_REPORT"


    const val SWITCH_USER = "SWITCH_USER"


    const val VIDEO_BEAN = "VIDEO_BEAN"
    /**
     * Unlike its neighbours, this value is a dotted string and not the constant's own name.
     * Searching by name will not find places that spell the key out literally.
     */
    const val HEALTHY_CONTENT_KEY = "com.share.healthy.content"

    const val LIVE_STOP = "LIVE_STOP"

    //课程id
    const val COURSE_ID = "COURSEID"
    /**
     * COURSE_ID above maps to a value without the underscore. This key and the other course keys
     * repeat their constant names exactly.
     */
    const val COURSE_ADDRESS = "COURSE_ADDRESS"
    const val COURSE_HOME = "COURSE_HOME"


    const val COURSE_HOME_SHOW = "COURSE_HOME_SHOW"
    const val COURSE_HOME_IS_SHOW = "COURSE_HOME_IS_SHOW"

    //视频播放界面的FUUID
    const val VIDEO_PLAYING_FUUID = "VIDEO_PLAYING_FUUID"
    const val HOME_PLAYING_FUUID = "HOME_PLAYING_FUUID"
    const val REFRESH_CONSULT_PAGE = "REFRESH_CONSULT_PAGE"
    const val WS_TOKEN = "WS_TOKEN"


    //视频播放界面的视频集合
    const val VIDEO_LIST = "VIDEO_LIST"

    const val APP_KEY_PRIMARY = "YOUR_APP_KEY"
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val APP_SECRET_PRIMARY = "YOUR_APP_SECRET"
    const val APP_KEY_SECONDARY = "YOUR_APP_KEY_2"
    const val APP_SECRET_SECONDARY = "YOUR_APP_SECRET_2"
    const val APP_KEY_TERTIARY = "YOUR_APP_KEY_3"



    //用户选择的档案id code、
    const val USER_ARCHIVES_ID = "USER_ARCHIVES_ID"



    const val ROASTER_INFO = "ROASTER_INFO"

    const val INFO_TYPE = "INFO_TYPE"

    const val INFO_SHOW_SHARE = "INFO_SHOW_SHARE"


    const val TOKEN_CHOOSE_USER = "TOKEN_CHOOSE_USER"



    const val TOKEN_CHOOSE_ARCHIVES_USER = "TOKEN_CHOOSE_ARCHIVES_USER"


    const val USER_ARCHIVES_INFO = "USER_ARCHIVES_INFO"
    const val PERSON_INFO = "PERSON_INFO"
    const val SYSTEM_INFO = "SYSTEM_INFO"




    const val TOKEN_ROASTER_ADD_USER = "TOKEN_ROASTER_ADD_USER"


    const val TOKEN_MODIFY_USER = "TOKEN_MODIFY_USER"


    const val LOGIN_MODIFY_USER = "LOGIN_MODIFY_USER"

    const val WEB_URL = "WEB_URL"
    const val GOODS_DETAIL_URL = "GOODS_DETAIL_URL"
    const val WESHAREAUTH_TOKEN = "WESHAREAUTH_TOKEN"
    const val WEB_TITLE = "WEB_TITLE"
    const val WEB_CHECK_MORE = "WEB_CHECK_MORE"
    const val JUMP_TYPE = "JUMP_TYPE"
    const val HAS_USER_INFO = "HAS_USER_INFO"


}
