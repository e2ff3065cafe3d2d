package like;

import java.util.List;

/**
 * A view that floats "like" images upwards: it is given the drawable resources to pick from and
 * starts one animation per call of startLike.
 */
public interface LikeAnimation {

    void addResources(List<Integer> integers);

    void addResourceArray(Integer... ids);

    void addResource(int freq);

    void startLike();
}
