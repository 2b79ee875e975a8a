// Stand-in for AndroidX's flow-to-LiveData bridge: a LiveData holding the value the flow hands on.
package androidx.lifecycle;

public final class FlowLiveDataConversions {
    public static LiveData<Object> asLiveData(p9.d_2 flow) {
        MutableLiveData<Object> data = new MutableLiveData<>();
        data.setValue(flow.a());
        return data;
    }
}
