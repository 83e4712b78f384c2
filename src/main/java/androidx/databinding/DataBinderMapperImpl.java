package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app's layouts and the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.talvelia.promo.DataBinderMapperImpl());
    }
}
