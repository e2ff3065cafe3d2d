package app.player;

/**
 * A page that lists the course notes; the course page asks it to fetch them again after a note is written.
 */
public interface NoteListView {
    void loadNotes();
}
