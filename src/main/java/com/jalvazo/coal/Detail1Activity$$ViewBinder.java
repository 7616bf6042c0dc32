/*
 * Wires a Detail1Activity to its layout: bind looks up twelve required views and casts each into
 * the matching activity field. It gives the back image and the bt_detail button debounced
 * listeners that both call the same onClick, which tells them apart by view id. Only those two
 * clickable views are kept in the unbinder, because only their listeners must be removed. unbind
 * clears all twelve fields and may run once per bind.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class Detail1Activity$$ViewBinder<T extends Detail1Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can supply its own unbinder type through
    // this hook.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Saved separately because unbind needs the view itself to remove its listener, not just the
    // typed field.
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views and the views after the button get no listener, so each is cast straight
    // from the lookup and nothing about it is kept in the unbinder.
    target.etDetail1 = finder.castView(finder.findRequiredView(source, R.id.et_detail_1, "field 'etDetail1'"), R.id.et_detail_1, "field 'etDetail1'");
    target.etDetail2 = finder.castView(finder.findRequiredView(source, R.id.et_detail_2, "field 'etDetail2'"), R.id.et_detail_2, "field 'etDetail2'");
    target.etDetail3 = finder.castView(finder.findRequiredView(source, R.id.et_detail_3, "field 'etDetail3'"), R.id.et_detail_3, "field 'etDetail3'");
    target.etDetail4 = finder.castView(finder.findRequiredView(source, R.id.et_detail_4, "field 'etDetail4'"), R.id.et_detail_4, "field 'etDetail4'");
    target.etDetail5 = finder.castView(finder.findRequiredView(source, R.id.et_detail_5, "field 'etDetail5'"), R.id.et_detail_5, "field 'etDetail5'");
    target.etDetail6 = finder.castView(finder.findRequiredView(source, R.id.et_detail_6, "field 'etDetail6'"), R.id.et_detail_6, "field 'etDetail6'");
    target.etDetail7 = finder.castView(finder.findRequiredView(source, R.id.et_detail_7, "field 'etDetail7'"), R.id.et_detail_7, "field 'etDetail7'");
    target.etDetail8 = finder.castView(finder.findRequiredView(source, R.id.et_detail_8, "field 'etDetail8'"), R.id.et_detail_8, "field 'etDetail8'");
    // The shared view variable is reused here; the back view is already stored in the unbinder, so
    // overwriting it loses nothing.
    view = finder.findRequiredView(source, R.id.bt_detail, "field 'btDetail' and method 'onClick'");
    target.btDetail = finder.castView(view, R.id.bt_detail, "field 'btDetail'");
    unbinder.btDetailView = view;
    // Same onClick target as the back image; Detail1Activity's switch sends this id to apply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDetail = finder.castView(finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail'"), R.id.iv_detail, "field 'ivDetail'");
    target.tvDetail1Title = finder.castView(finder.findRequiredView(source, R.id.tv_detail1_title, "field 'tvDetail1Title'"), R.id.tv_detail1_title, "field 'tvDetail1Title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Detail1Activity> implements Unbinder {
    private T target;

    View ivBackView;

    View btDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null once clearing finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind: each listener is detached from its saved view before the matching
     * field is nulled.
     */
    protected void unbind(final T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.etDetail1 = null;
      target.etDetail2 = null;
      target.etDetail3 = null;
      target.etDetail4 = null;
      target.etDetail5 = null;
      target.etDetail6 = null;
      target.etDetail7 = null;
      target.etDetail8 = null;
      btDetailView.setOnClickListener(null);
      target.btDetail = null;
      target.ivDetail = null;
      target.tvDetail1Title = null;
    }
  }
}
