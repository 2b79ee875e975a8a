// Stand-in for a coroutine context.
package y8;

public interface f_2 {
}
