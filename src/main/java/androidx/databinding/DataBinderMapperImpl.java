package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; the data-binding compiler generates it for each app. It
 * merges the app's own mapper (and through it the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralneno.aiyizhiboapp.DataBinderMapperImpl());
  }
}
