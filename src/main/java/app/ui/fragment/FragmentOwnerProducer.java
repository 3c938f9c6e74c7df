/*
 * Zero-argument Kotlin function that returns its fragment. The fragments pass it to
 * ViewModelStoreProducer so that their view models live in their own store.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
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
