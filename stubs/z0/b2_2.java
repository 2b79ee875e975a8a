// Stand-in for the paging library's suspending source factory.
package z0;

import kotlin.jvm.functions.Function0;

public interface b2_2 extends Function0 {
}
