/*
 * Wires List1Activity's layout views into its fields and routes taps on the back icon and the
 * search button to the activity's onClick, then returns an unbinder that undoes this. bind finds
 * each view by id, casts it to the field's type and assigns it. The two clickable views are also
 * kept on the unbinder so their listeners can be removed later, and unbinding works only once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class List1Activity$$ViewBinder<T extends List1Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when the layout lacks the
    // id, so a missing view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder so unbind can still reach it to remove its listener.
    unbinder.view2131296443 = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only cast and assigned, so the unbinder has nothing to
    // keep for them.
    target.spList11 = finder.castView(finder.findRequiredView(source, R.id.sp_list11, "field 'spList11'"), R.id.sp_list11, "field 'spList11'");
    target.spList12 = finder.castView(finder.findRequiredView(source, R.id.sp_list12, "field 'spList12'"), R.id.sp_list12, "field 'spList12'");
    view = finder.findRequiredView(source, R.id.bt_list1, "field 'btList1' and method 'onClick'");
    target.btList1 = finder.castView(view, R.id.bt_list1, "field 'btList1'");
    unbinder.view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvList1 = finder.castView(finder.findRequiredView(source, R.id.lv_list1, "field 'lvList1'"), R.id.lv_list1, "field 'lvList1'");
    target.tvList1Title = finder.castView(finder.findRequiredView(source, R.id.tv_list1_title, "field 'tvList1Title'"), R.id.tv_list1_title, "field 'tvList1Title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends List1Activity> implements Unbinder {
    private T target;

    View view2131296443;

    View view2131296305;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed first because each one captures the activity, and leaving them set
     * would keep it reachable from the views.
     */
    protected void unbind(T target) {
      view2131296443.setOnClickListener(null);
      target.ivBack = null;
      target.spList11 = null;
      target.spList12 = null;
      view2131296305.setOnClickListener(null);
      target.btList1 = null;
      target.lvList1 = null;
      target.tvList1Title = null;
    }
  }
}
