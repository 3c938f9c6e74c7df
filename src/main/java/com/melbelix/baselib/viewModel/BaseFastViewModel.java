/*
 * A final, empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.melbelix.baselib.viewModel;

public final class BaseFastViewModel extends BaseViewModel {
}
