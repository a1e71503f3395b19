/*
 * Merges data binding mappers. The constructor adds the app's generated mapper, and
 * MergedDataBinderMapper then searches every added mapper for a layout.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it merges the app's own mapper, which in turn
 * brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalledor.app.levelmeter.DataBinderMapperImpl());
    }
}
