/*
 * Supplies ApiService's lazy initializers. Each instance is a Kotlin Function0 whose index picks
 * which Retrofit client creates the Interfaces proxy: 0 uses RetrofitJsonClient and 1 uses
 * RetrofitClient.
 */
package com.melbelix.baselib.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterfacesProvider extends Lambda implements Function0 {
    public final int index;
    public static final InterfacesProvider jsonInstance = new InterfacesProvider(0);
    public static final InterfacesProvider instance = new InterfacesProvider(1);

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((Interfaces) RetrofitJsonClient.Companion.getInstance().create(Interfaces.class));
            case 1:
                return ((Interfaces) RetrofitClient.Companion.getInstance().create(Interfaces.class));
            default:
                // Any other index reaches throw null, which Java raises as a NullPointerException.
                throw null;
        }
    }

    public InterfacesProvider(int index) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.index = index;
    }
}
