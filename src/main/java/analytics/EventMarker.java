/*
 * Empty interface with no members, so implementers gain no methods.
 */
package analytics;

public interface EventMarker {
}
