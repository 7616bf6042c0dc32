/*
 * Connects List10Activity's four annotated fields to its layout's views and sends clicks on the
 * back icon and the query button to the activity's onClick. bind resolves and casts each view by
 * id and records the two clickable views in the InnerUnbinder it returns. Calling unbind on that
 * object detaches both listeners and nulls all four fields, and a second unbind throws.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class List10Activity$$ViewBinder<T extends List10Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Spinner and ListView get no listener here, so the unbinder does not track them; a failed
    // lookup still raises ButterKnife's error with the given description.
    target.spList12 = finder.castView(finder.findRequiredView(source, R.id.sp_list12, "field 'spList12'"), R.id.sp_list12, "field 'spList12'");
    view = finder.findRequiredView(source, R.id.bt_list1, "field 'btList1' and method 'onClick'");
    target.btList1 = finder.castView(view, R.id.bt_list1, "field 'btList1'");
    unbinder.btList1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvList1 = finder.castView(finder.findRequiredView(source, R.id.lv_list1, "field 'lvList1'"), R.id.lv_list1, "field 'lvList1'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvazo.coal.List10Activity> implements Unbinder {
    private T target;

    View ivBackView;

    View btList1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled only after unbind(target) finishes, so an exception thrown from it leaves
      // the unbinder callable again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.spList12 = null;

      btList1View.setOnClickListener(null);
      target.btList1 = null;

      target.lvList1 = null;
    }
  }
}
