/*
 * Finishes hiding the fragment's layer menu when its animation ends. It finds mapLayerMenuLayout
 * under the fragment's root view and hides it. The start, repeat and cancel callbacks are empty. A
 * cancelled animation still hides the menu, because Animator calls onAnimationEnd after
 * onAnimationCancel.
 */
package app.map.feeds;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import app.res.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class LayerMenuHideListener implements Animator.AnimatorListener {

    public final MapFragment fragment;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LinearLayout layoutLayerMenuLayout = (LinearLayout) MapFragment.getRootView(this.fragment).findViewById(ViewIds.mapLayerMenuLayout);
        // A failed lookup throws NullPointerException here, so the visibility is left unchanged.
        Intrinsics.checkNotNullExpressionValue(layoutLayerMenuLayout, "rootView.mapLayerMenuLayout");
        // Gone, so the menu also stops taking layout space.
        layoutLayerMenuLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public LayerMenuHideListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
