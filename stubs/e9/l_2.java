// Stand-in for a function with one argument.
package e9;

public interface l_2 {
    Object m(Object o);
}
