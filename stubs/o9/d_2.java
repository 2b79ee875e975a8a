// Stand-in for the coroutines buffer-overflow policy.
package o9;

public enum d_2 {
    SUSPEND
}
