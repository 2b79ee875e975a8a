// Stand-in for an obfuscated library type that only names an array's element type.
package y8;

public final class d_2 {
}
