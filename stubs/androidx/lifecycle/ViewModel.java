// Stand-in for AndroidX ViewModel: a screen's data that ViewModelProvider keeps per owner.
package androidx.lifecycle;

public abstract class ViewModel {
}
