// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine): the image loader a selection is
// configured with (the system picker used here draws its own thumbnails).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
