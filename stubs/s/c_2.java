// Stand-in for ConstraintLayout's solver anchor (obfuscated name): its margin g and its solver variable i.
package s;

public class c_2 {
    public int g;
    public q.e_2.Variable i;
}
