/*
 * Receives pairs of strings through BiConsumer and hands each pair, together with the list given
 * at construction, to RecordModelFragment.addLanguageName.
 */
package com.ralneno.aiyizhiboapp.fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class RecordModelPairConsumer implements BiConsumer {
    public final List entries;

    public RecordModelPairConsumer(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both arguments must be Strings or null, otherwise the casts throw ClassCastException.
        String str = (String) obj;
        String str2 = (String) obj2;
        RecordModelFragment.addLanguageName(this.entries, str, str2);
    }
}
