// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator):
// drives indicators without a ViewPager, for tabs that switch fragments directly.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelected = -1;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastSelected) {
            return;
        }
        lastSelected = selectedIndex;
        // Unlike the library's helper, which animates the indicator from the last page to the new
        // one by default, this stub jumps straight to the new page with a zero offset.
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(2);
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(0);
        }
    }
}
