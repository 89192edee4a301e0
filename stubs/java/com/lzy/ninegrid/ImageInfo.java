// Small stand-in for the NineGridView library, written for this project (the real one is not served here).
package com.lzy.ninegrid;

import java.io.Serializable;

/** One grid image: the thumbnail shown in the grid and the full-size image for a viewer. */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
}
