package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this exact name. The app's mapper is
 * named, not constructed, so it is loaded on the first layout no other mapper knows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("ua.torreren.app.DataBinderMapperImpl");
  }
}
