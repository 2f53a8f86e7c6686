package androidx.databinding;

// The app's merged mapper, which androidx.databinding.DataBindingUtil instantiates by name:
// one module mapper for each module in the build.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.seldenor.lpublic.DataBinderMapperImpl());
    addMapper(new cn.seldenor.mlogin.DataBinderMapperImpl());
    addMapper(new cn.seldenor.fengdudriver.DataBinderMapperImpl());
    addMapper(new com.bellano.module_person.DataBinderMapperImpl());
    addMapper(new cn.seldenor.common.DataBinderMapperImpl());
    addMapper(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    addMapper(new cn.seldenor.mcert.DataBinderMapperImpl());
    addMapper(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    addMapper(new cn.seldenor.order.DataBinderMapperImpl());
    addMapper(new cn.seldenor.mspecially.DataBinderMapperImpl());
  }
}
