/*
 * Reads the TopicMsgEntity from the intent in initViews and shows its title, its abstract and one
 * image. The share button sends the title and abstract as plain text through a chooser.
 */
package com.mitatro.sufeeds.component_share;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitatro.sufeeds.appconfig.entity.TopicMsgEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.ui.base.BaseActivity;

/**
 * Shows what is shared of a feed (extra feeds_entity) and hands it to Android's share chooser.
 */
public class ShareActivity extends BaseActivity {

    public TopicMsgEntity entity;

    @Override
    public int getLayoutId() {
        return LayoutIds.act_share;
    }

    @Override
    public void initViews() {
        setupToolbar(ViewIds.act_toolbar, "分享", true);
        // The extra must be present, because the following lines read its fields without a null
        // check.
        entity = getIntent().getParcelableExtra("feeds_entity");
        ((TextView) findViewById(ViewIds.title)).setText(entity.title);
        ((TextView) findViewById(ViewIds.brief)).setText(entity.mAbstract);
        // With no attached images the feed's own img is shown; otherwise the first attachment is
        // used, so ["a","b"] shows "a".
        String image = entity.attachImages.length == 0 ? entity.img : entity.attachImages[0];
        Glide.with(this).load(image).into((ImageView) findViewById(ViewIds.image));
    }

    @Override
    public void initListeners() {
        findViewById(ViewIds.share).setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, entity.title);
            // The text puts the title and the abstract on two lines, while the subject carries the
            // title alone.
            shareIntent.putExtra(Intent.EXTRA_TEXT, entity.title + "\n" + entity.mAbstract);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "分享至"));
        });
    }
}
