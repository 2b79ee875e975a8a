// Stand-in for the paging library's suspending source factory.
package z0;

public interface b2_2 extends e9.a_2 {
}
