// Stand-in for Glide's GlideException (shrunk name c.e.a.l.u.r): why a load failed.
package c.e.a.l.u;

public class r extends Exception {
    public r(String message, Throwable cause) {
        super(message, cause);
    }
}
