package expression;

/**
 * One emoticon of the live-room input panel: its picture and the label it inserts (e.g. "[赞]").
 */
public class ExpressionItem {
    public final int iconId;
    public final String label;

    public ExpressionItem(int iconId, String label) {
        this.iconId = iconId;
        this.label = label;
    }
}
