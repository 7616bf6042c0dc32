/*
 * Wires List2Activity's layout views into its fields and routes taps on the back icon and the
 * search button to the activity's onClick, then returns an unbinder that undoes this. bind finds
 * each view by id, casts it to the field's type and assigns it. The two clickable views are also
 * kept on the unbinder so their listeners can be removed, and unbinding may happen only once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class List2Activity$$ViewBinder<T extends List2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when the layout lacks the
    // id, so a missing view surfaces at bind time.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.view2131296443 = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvList1Title = finder.castView(finder.findRequiredView(source, R.id.tv_list1_title, "field 'tvList1Title'"), R.id.tv_list1_title, "field 'tvList1Title'");
    // The two address texts get no listener here; List2Activity sets their click listeners itself
    // in getAddressList.
    target.tvList21 = finder.castView(finder.findRequiredView(source, R.id.tv_list21, "field 'tvList21'"), R.id.tv_list21, "field 'tvList21'");
    target.tvList22 = finder.castView(finder.findRequiredView(source, R.id.tv_list22, "field 'tvList22'"), R.id.tv_list22, "field 'tvList22'");
    view = finder.findRequiredView(source, R.id.bt_list2, "field 'btList2' and method 'onClick'");
    target.btList2 = finder.castView(view, R.id.bt_list2, "field 'btList2'");
    // The view is kept on the unbinder so unbind can reach it to remove the listener.
    unbinder.view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvList2 = finder.castView(finder.findRequiredView(source, R.id.lv_list2, "field 'lvList2'"), R.id.lv_list2, "field 'lvList2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends List2Activity> implements Unbinder {
    private T target;

    View view2131296443;

    View view2131296306;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call fails at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed before the fields are nulled because each one captures the
     * activity, and leaving them set would keep it reachable from the views.
     */
    protected void unbind(T target) {
      view2131296443.setOnClickListener(null);
      target.ivBack = null;
      target.tvList1Title = null;
      target.tvList21 = null;
      target.tvList22 = null;
      view2131296306.setOnClickListener(null);
      target.btList2 = null;
      target.lvList2 = null;
    }
  }
}
