package com.share.healthyproject.ui.school.bean;

/**
 * Declaration order sets each constant's ordinal; inserting or reordering shifts those values.
 */
public enum CourseStatus {
    WGM,//未购买
    XKG,//未到上课时间
    DJS_CAMP_NO_START,//课程未开始
    DJS_CHAPTER_NO_START,//章节未开始
    PRE_NOT_END,//立即预习
    DXX,//待学习
    XXZ, //学习中
    YXX, //已学习
    YSX,
}
