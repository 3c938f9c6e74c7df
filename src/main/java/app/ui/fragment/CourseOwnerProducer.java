package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner for scoping the course view model.
 */
public final class CourseOwnerProducer extends r.p.c.j implements r.p.b.a {
     public final Fragment fragment;

     @Override
     public Object invoke() {
          return this.fragment;
     }

     public CourseOwnerProducer(Fragment fragment) {
          super(0);
          this.fragment = fragment;
     }
}
