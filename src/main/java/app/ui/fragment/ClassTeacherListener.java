package app.ui.fragment;

import com.melbelix.baselib.bean.res.ClassTeacherBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the class teacher's WeChat QR code (an oss id) for the WeChat-QR dialog of the camp detail. */
public final class ClassTeacherListener extends Lambda<Unit> implements Function1<ClassTeacherBean, Unit> {
    public final CourseDetailObserver observer;

    public ClassTeacherListener(CourseDetailObserver observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public Unit invoke(ClassTeacherBean teacher) {
        this.observer.fragment.description = teacher.getWexinQrcodeOssId();
        return Unit.INSTANCE;
    }
}
