package androidx.databinding;

/**
 * What the data-binding compiler would generate for the app: the mapper DataBindingUtil loads,
 * which hands every layout to the app's own mapper, com.share.healthyproject.DataBinderMapperImpl
 * (and, through it, to the libraries' mappers). The app's mapper is named by its package, so it is
 * loaded the first time a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.share.healthyproject");
    }
}
