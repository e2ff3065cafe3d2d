package like;

import java.util.List;

/**
 * A view that floats like icons up from its bottom: the icons it picks from, and one more icon per
 * {@link #startLike()}.
 */
public interface LikeAnimation {

    void addResources(List<Integer> integers);

    void addResourceArray(Integer... ids);

    void addResource(int freq);

    void startLike();
}
