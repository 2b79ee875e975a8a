// Stand-in for a Firebase Realtime Database reference.
package v6;

public class e_2 extends n_2 {
    e_2(a7.n_2 repo, String path) {
        super(repo, path);
    }

    // The reference at a child path such as "cards/wedgreet"; empty names are skipped.
    public e_2 e(String child) {
        String path = b;
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                path = path.isEmpty() ? key : path + "/" + key;
            }
        }
        return new e_2(a, path);
    }
}
