package compat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * App class that R8 merged with CameraX's EXIF data builder; only the builder part its callers use
 * here: the attribute list (one tag-to-value map per image file directory) and setting a tag in
 * it.
 */
public final class DocumentTypeCodes {
    public final ArrayList attributes = new ArrayList();

    public DocumentTypeCodes() {
        this.attributes.add(new HashMap<String, String>());
    }

    /** Sets the tag to the value in the first directory; a null value removes the tag. */
    public final void setAttribute(String tag, String value, ArrayList attributes) {
        Map<String, String> directory = (Map<String, String>) attributes.get(0);
        if (value == null) {
            directory.remove(tag);
        } else {
            directory.put(tag, value);
        }
    }
}
