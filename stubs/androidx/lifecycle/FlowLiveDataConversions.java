// Stand-in for AndroidX's flow-to-LiveData bridge: a LiveData holding the value the flow emits, collected at once.
package androidx.lifecycle;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class FlowLiveDataConversions {
    public static LiveData<Object> asLiveData(Flow flow) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        flow.collect((value, continuation) -> {
            data.setValue(value);
            return Unit.INSTANCE;
        }, null);
        return data;
    }
}
