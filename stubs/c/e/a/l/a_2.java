// Stand-in for Glide's DataSource (shrunk name c.e.a.l.a_2): where a loaded image came from.
package c.e.a.l;

public enum a_2 {
    LOCAL,
    REMOTE
}
