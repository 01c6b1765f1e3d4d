package androidx.databinding;

import android.content.Context;
import com.android.library.base.BaseApp;

/**
 * The app-level mapper that DataBindingUtil creates directly ({@code new DataBinderMapperImpl()}); it adds the
 * app module's mapper, which collects the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app module's mapper is added here; the other modules' mappers are reached through it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.android.video.DataBinderMapperImpl());
  }

  // The modules' maps from a root tag to its layout are keyed by hidden strings (all ""), so the layout of a
  // tag ("layout/<name>_0") is found by its name among the app's resources
  @Override
  public int getLayoutId(String tag) {
    // A tag with no '/' or no '_' has no layout name in it, so it gets 0, as an unknown name does.
    if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < 0) {
      return 0;
    }
    // For example, "layout/activity_main_0" gives "activity_main": the text after the first '/' up
    // to the last '_'.
    String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    Context context = BaseApp.Companion.getContext();
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }
}
