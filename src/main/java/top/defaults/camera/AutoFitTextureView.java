package top.defaults.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.util.LinkedList;
import java.util.List;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView extends TextureView {
  /**
   * The display rotation is in degrees, a ratio of 0 means none, and the callbacks run after each
   * transform.
   */
  private int displayOrientation;
  private int ratioWidth = 0;
  private int ratioHeight = 0;
  private boolean fillSpace = false;
  private List<Callback> callbacks = new LinkedList<>();

  public interface Callback {
    void onSurfaceChanged();
  }

  public AutoFitTextureView(Context context) {
    this(context, null);
  }

  public AutoFitTextureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Builds the preview transform for the rotation. 90 and 270 remap the four corners, 180 rotates
   * about the centre, and any other value leaves the identity.
   */
  private void configureTransform() {
    Matrix matrix = new Matrix();
    // True only for 90 and 270. A negative value like -90 gives -90 here and is not matched.
    if (displayOrientation % 180 == 90) {
      // Rotate the preview for a rotation of 90 or 270 degrees.
      final int width = getWidth();
      final int height = getHeight();
      float[] src = new float[] {
          0, 0, // top left
          width, 0, // top right
          0, height, // bottom left
          width, height, // bottom right
      };
      // For 90 the top left corner maps to (0, height). Otherwise it maps to (width, 0).
      float[] dst = displayOrientation == 90 ? new float[] {
          0, height, // top left
          0, 0, // top right
          width, height, // bottom left
          width, 0, // bottom right
      } : new float[] {
          width, 0, // top left
          width, height, // top right
          0, 0, // bottom left
          0, height, // bottom right
      };
      matrix.setPolyToPoly(src, 0, dst, 0, 4);
    } else if (displayOrientation == 180) {
      matrix.postRotate(180, getWidth() / 2, getHeight() / 2);
    }
    // Always applied, so rotation 0 clears an earlier transform.
    setTransform(matrix);
  }

  private void dispatchSurfaceChanged() {
    // Listeners run in registration order and are never removed.
    for (Callback listener : callbacks) {
      listener.onSurfaceChanged();
    }
  }

  public void addCallback(Callback listener) {
    if (listener != null) {
      callbacks.add(listener);
    }
  }

  public int getDisplayOrientation() {
    return displayOrientation;
  }

  public Surface getSurface() {
    return new Surface(this.getSurfaceTexture());
  }

  public boolean isFillSpace() {
    return fillSpace;
  }

  /**
   * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
   * calculated from the parameters. Note that the actual sizes of parameters don't matter, that is,
   * calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
   *
   * @param width Relative horizontal size
   * @param height Relative vertical size
   */
  public void setAspectRatio(int width, int height) {
    // Zero is allowed and turns off ratio fitting in onMeasure.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Size cannot be negative.");
    }
    ratioWidth = width;
    ratioHeight = height;
    requestLayout();
  }

  public void setBufferSize(int previewWidth, int previewHeight) {
    // The surface texture must be available here, since getSurfaceTexture returns null before
    // that.
    getSurfaceTexture().setDefaultBufferSize(previewWidth, previewHeight);
  }

  public void setDisplayOrientation(int displayRotation) {
    this.displayOrientation = displayRotation;
    configureTransform();
  }

  public void setFillSpace(boolean fillSpace) {
    this.fillSpace = fillSpace;
    requestLayout();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // With a spec of 1080x1920 and a ratio of 3:4, height * ratioWidth / ratioHeight = 1440. When
    // fillSpace is true the view grows to 1440x1920, past the spec. When it is false it shrinks to
    // 1080x1440. Divisions truncate.
    if (0 == ratioWidth || 0 == ratioHeight) {
      setMeasuredDimension(width, height);
    } else if (width == height * ratioWidth / ratioHeight) {
      setMeasuredDimension(width, height);
    } else {
      if (fillSpace) {
        if (width < height * ratioWidth / ratioHeight) {
          setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        } else {
          setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        }
      } else {
        if (width < height * ratioWidth / ratioHeight) {
          setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
          setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
      }
    }
  }

  public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setSurfaceTextureListener(new SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The transform depends on the current size, so it is rebuilt before listeners are
        // notified.
        configureTransform();
        dispatchSurfaceChanged();
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        configureTransform();
        dispatchSurfaceChanged();
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surface) {
      }
    });
  }
}
