package app.topic;

import com.mitatro.sufeeds.R;

/**
 * The comment rows' icons and the topic square's follow buttons.
 */
public final class DrawableRes {
    public static final int arrow = R.drawable.arrow;
    /**
     * The follow button's two states on the topic square; the row swaps between these two.
     */
    public static final int btn_guanzhu = R.drawable.btn_guanzhu;
    public static final int btn_yiguanzhu = R.drawable.btn_yiguanzhu;
    public static final int default_avatar = R.drawable.default_avatar;
}
