// Stand-in for an obfuscated library interface: a() supplies a value.
package q4;

public interface e_2 {
    Object a();
}
