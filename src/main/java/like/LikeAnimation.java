package like;

import java.util.List;

/**
 * A view that floats "like" images upwards: it is given the drawable resources to pick from and
 * starts one animation per call of startLike.
 */
public interface LikeAnimation {

    void addResources(List<Integer> resourceIds);

    void addResourceArray(Integer... ids);

    void addResource(int resourceId);

    void startLike();
}
