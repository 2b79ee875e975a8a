// Stand-in for AndroidX ChangeBounds: animates the bounds of views that move or resize.
package f1;

public class b_2 extends f_2 {
}
