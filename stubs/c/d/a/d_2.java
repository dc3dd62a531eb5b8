// Stand-in for the equalizer library's settings holder (shrunk name c.d.a.d_2).
package c.d.a;

public class d_2 {
    // Null until the equalizer panel sets it.
    public static a_2 g;

    public static class a_2 {
        public int[] l;   // band levels
        public int m;     // preset
        public short n;   // reverb preset
        public short o;   // bass strength
    }
}
