/*
 * Exposes one LiveData, groupMessage, carrying Message-wrapped MemberLecturersListBean values for
 * observers; the class adds no methods of its own.
 */
package com.ca.cleaneating.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.TeacherRepository;
import com.melbelix.baselib.viewModel.BaseRvViewModel;

public final class TeacherGroupViewModels extends BaseRvViewModel<TeacherRepository> {

    public final MutableLiveData<Message<MemberLecturersListBean>> groupMessage = new MutableLiveData<>();

}
