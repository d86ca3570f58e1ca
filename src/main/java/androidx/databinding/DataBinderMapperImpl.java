/*
 * Gives data binding a single mapper that passes every layout and variable lookup to the mappers
 * added by package name in its constructor.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, com.dratelin.DataBinderMapperImpl,
 * which collects the mapper of every module. The app's mapper is named rather than referenced, so
 * it is loaded on the first lookup once it is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dratelin");
  }
}
