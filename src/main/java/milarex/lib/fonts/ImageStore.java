/*
 * Holds one static, process-wide list of paths that scanImages appends to, so every screen that
 * reads imagePaths sees the same entries.
 */
package milarex.lib.fonts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved pictures' paths, shared by the creations list and the full-screen pager.
 */
public class ImageStore {
    public static ArrayList imagePaths = new ArrayList();

    /**
     * Adds the absolute path of each picture file in the folder, by name. A folder that does not
     * exist yet adds nothing.
     */
    public static void scanImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        // File sorts by pathname, so Image-10 comes before Image-2.
        Arrays.sort(files);
        for (File file : files) {
            // Lower-cased so .JPG and .PNG match too, and isFile leaves out folders.
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
