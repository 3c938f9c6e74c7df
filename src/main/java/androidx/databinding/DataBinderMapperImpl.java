package androidx.databinding;

import app.resource.AppDataBinderMapper;

// The app's mapper list (in place of the one the data-binding compiler generates), which DataBindingUtil loads.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
        addMapper(new com.ca.cleaneating.DataBinderMapperImpl());
    }
}
