package unnamed;

import androidx.lifecycle.Observer;

import app.ui.fragment.CourseDetailFragment2;

/** Reloads the course detail when a bus event (0 finishHomeWork, 1 makeCertificate) arrives. */
public final class FragmentEventObserver<T> implements Observer<T> {
    public final int event;
    public final CourseDetailFragment2 fragment;

    public FragmentEventObserver(int event, CourseDetailFragment2 fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        fragment.loadCourseData();
    }
}
