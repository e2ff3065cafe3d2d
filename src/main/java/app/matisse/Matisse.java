package app.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import com.zhihu.matisse.MimeType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Holds weak references to the host activity or fragment and reads selection results from
 * result intents.
 */
public final class Matisse {

  /**
   * Weak references let the host be collected while this object lives, so the getters may return
   * null.
   */
  private final WeakReference<Activity> activityRef;
  private final WeakReference<Fragment> fragmentRef;

  private Matisse(Activity activity) {
    this(activity, null);
  }

  private Matisse(Fragment fragment) {
    // fragment.getActivity() is null while the fragment is detached, and getActivity then returns
    // null.
    this(fragment.getActivity(), fragment);
  }

  private Matisse(Activity activity, Fragment fragment) {
    this.activityRef = new WeakReference<>(activity);
    this.fragmentRef = new WeakReference<>(fragment);
  }

  /**
   * Creates an instance bound to an {@link Activity}.
   */
  public static Matisse from(Activity activity) {
    return new Matisse(activity);
  }

  /**
   * Creates an instance bound to a {@link Fragment} and its activity.
   */
  public static Matisse from(Fragment fragment) {
    return new Matisse(fragment);
  }

  @Nullable
  public Activity getActivity() {
    return activityRef.get();
  }

  @Nullable
  public Fragment getFragment() {
    // For instances bound to an activity, the reference holds null, so this returns null.
    return fragmentRef != null ? fragmentRef.get() : null;
  }

  /**
   * Same as {@link #choose(Set, boolean)} with the flag set to true.
   */
  public SelectionCreator choose(Set<MimeType> mimeTypes) {
    // By default, mediaTypeExclusive is true.
    return choose(mimeTypes, true);
  }

  /**
   * Creates a {@link SelectionCreator} for the given types.
   */
  public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
    return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
  }

  /**
   * Reads the selected uris from a result intent.
   */
  public static List<Uri> obtainResult(Intent data) {
    // The keys must match those the picker writes. This returns null when the extra is absent and
    // throws if data is null.
    return data.getParcelableArrayListExtra("extra_result_selection");
  }

  /**
   * Reads whether the original image option was enabled, false if absent.
   */
  public static boolean obtainOriginalState(Intent data) {
    return data.getBooleanExtra("extra_result_original_enable", false);
  }

  /**
   * Reads the selected paths from a result intent.
   */
  public static List<String> obtainPathResult(Intent data) {
    return data.getStringArrayListExtra("extra_result_selection_path");
  }
}
