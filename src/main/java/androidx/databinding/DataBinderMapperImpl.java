package androidx.databinding;

/**
 * The app's root mapper, as the data-binding build step generates it: the host app's mapper, which
 * brings in the SDK's and the adapters' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.caltalio.krishidoctor.DataBinderMapperImpl());
    }
}
