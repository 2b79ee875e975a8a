// Stand-in for FirebaseUI's paging options: the paging data, parser, mapper and lifecycle owner.
package m2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class a_2<T> {
    public final LiveData<?> a;
    public final l2.a_2<T> b;
    public final f_2<T> c;
    public final LifecycleOwner d;
    public final Object e;

    public a_2(LiveData<?> data, l2.a_2<T> parser, f_2<T> mapper, LifecycleOwner owner, Object diffCallback) {
        a = data;
        b = parser;
        c = mapper;
        d = owner;
        e = diffCallback;
    }
}
