/*
 * Zero-argument Kotlin function that returns the fragment it was built with, the same role
 * FragmentOwnerProducer fills.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public final class CourseOwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
