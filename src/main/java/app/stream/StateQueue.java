/*
 * BaseQueue with five int type constants, 0 to 4, and a lookup of an index by type.
 */
package app.stream;

public interface StateQueue<T> extends BaseQueue<T> {
    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
    int TYPE_FOURTH = 3;
    int TYPE_FIFTH = 4;

    int indexOf(int type);
}
