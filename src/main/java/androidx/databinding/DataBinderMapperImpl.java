package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name; it hands the app's layouts to
 * com.gallarex.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only this package's reflective lookup builds it, and both the class name
   * and the package must stay as they are.
   */
  DataBinderMapperImpl() {
    // This is the only mapper added, so every layout the app binds must be known to it.
    addMapper(new com.gallarex.DataBinderMapperImpl());
  }
}
