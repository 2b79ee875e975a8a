package invitationdata;

import java.util.ArrayList;
import java.util.List;

/** The shared list of invitation categories, filled by InvitationsFragment. */
public final class InvitationCatalog {
    public static InvitationCatalog instance;
    public final List<Object> items = new ArrayList<>();

    public InvitationCatalog(int kind) {
    }
}
