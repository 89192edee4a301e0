package app.res.ids;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the map module.
 */
public final class LayoutIds {
    /**
     * Forwards the generated R value under the same name, so a renamed layout file must be renamed
     * here too.
     */
    public static final int frag_map = R.layout.frag_map;
    public static final int list_item_event = R.layout.list_item_event;
}
