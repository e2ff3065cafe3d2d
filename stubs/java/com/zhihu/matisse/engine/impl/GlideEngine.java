// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl): the Glide image loader a
// selection is configured with.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
