package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates directly ({@code new DataBinderMapperImpl()}); it adds the
 * app module's mapper, which collects the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.video.DataBinderMapperImpl());
  }
}
