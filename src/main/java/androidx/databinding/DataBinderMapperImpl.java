/*
 * Makes one mapper answer for layouts of both the app module and the base library; both are
 * registered in the constructor, before the mapper handles any lookup.
 */
package androidx.databinding;

/**
 * The app's merged mapper (what the data-binding compiler generates for the application module):
 * it holds the app module's mapper and the base library's one; each one's collectDependencies are
 * added as well.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvolor.all.language.translatealllanguage.DataBinderMapperImpl());
    addMapper(new com.sysara.basedevgoogle.DataBinderMapperImpl());
  }
}
