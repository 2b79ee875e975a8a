// Stand-in for a function with no arguments.
package e9;

public interface a_2 {
    Object b();
}
