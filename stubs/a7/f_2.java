// Stand-in for the Firebase Realtime Database's config.
package a7;

public final class f_2 {
    // persistence enabled
    public boolean h;
    // in use: no more changes
    public boolean j;
}
