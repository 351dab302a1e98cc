/*
 * Adds the app's own layout mapper to the data binding library's merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zennolix.vault.apphider.fingerprintlock.DataBinderMapperImpl());
  }
}
