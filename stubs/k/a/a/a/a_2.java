// Stand-in for commons-io's FilenameUtils under its shrunk name k.a.a.a.a_2.
package k.a.a.a;

import org.apache.commons.io.FilenameUtils;

public class a_2 {

    // File name without extension.
    public static String a(String fileName) {
        return FilenameUtils.getBaseName(fileName);
    }
}
