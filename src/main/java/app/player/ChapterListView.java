package app.player;

import com.share.healthyproject.ui.school.bean.Chapter;

import java.util.ArrayList;

/**
 * A page that lists a bought course's chapters; the course page hands it the chapters when they load.
 */
public interface ChapterListView {
    void updateChapters(ArrayList<Chapter> chapters);
}
