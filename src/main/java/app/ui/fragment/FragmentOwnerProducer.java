package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore scopes the view model.
 */
public final class FragmentOwnerProducer extends r.p.c.j implements r.p.b.a {
     public final Fragment fragment;

     @Override
     public Object invoke() {
          return this.fragment;
     }

     public FragmentOwnerProducer(Fragment fragment) {
          super(0);
          this.fragment = fragment;
     }
}
