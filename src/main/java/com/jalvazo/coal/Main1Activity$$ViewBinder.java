/*
 * Connects Main1Activity's annotated view fields and click handlers to the views of a layout, and
 * can later undo that wiring. bind looks up each id through the Finder, casts the view to the
 * field's type and stores it on the target. For the fifteen clickable views it also records the
 * view in an InnerUnbinder and installs a debouncing listener that forwards to onClick,
 * onSearchClick or onClick2. The returned Unbinder removes those listeners and nulls every field
 * bind set. bind must run after the layout exists, and the Unbinder can be used only once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class Main1Activity$$ViewBinder<T extends Main1Activity> implements ViewBinder<T> {
  /**
   * Works for any source the Finder can search. The quoted descriptions only feed the error raised
   * when a view is missing or has the wrong type, so a layout lacking one of these ids fails here
   * rather than later through a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabbar_1, "field 'tabbar1' and method 'onClick'");
    target.tabbar1 = finder.castView(view, R.id.tabbar_1, "field 'tabbar1'");
    // The view is kept on the unbinder as well as on the target, because unbind uses this
    // reference to remove the listener.
    unbinder.tabbar1View = view;
    // The Butter Knife debouncer drops further clicks on any debounced view until the main thread
    // has run its reset post. A fast double tap on tabbar_3 therefore starts Main3Activity once,
    // not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for tabbar_2 to tabbar_4: every tap reaches the single onClick, which tells the
    // tabs apart by view id.
    view = finder.findRequiredView(source, R.id.tabbar_2, "field 'tabbar2' and method 'onClick'");
    target.tabbar2 = finder.castView(view, R.id.tabbar_2, "field 'tabbar2'");
    unbinder.tabbar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_3, "field 'tabbar3' and method 'onClick'");
    target.tabbar3 = finder.castView(view, R.id.tabbar_3, "field 'tabbar3'");
    unbinder.tabbar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_4, "field 'tabbar4' and method 'onClick'");
    target.tabbar4 = finder.castView(view, R.id.tabbar_4, "field 'tabbar4'");
    unbinder.tabbar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener, so nothing about them is kept on the
    // unbinder.
    target.tvNav1 = finder.castView(finder.findRequiredView(source, R.id.tv_nav1, "field 'tvNav1'"), R.id.tv_nav1, "field 'tvNav1'");
    target.tvNav2 = finder.castView(finder.findRequiredView(source, R.id.tv_nav2, "field 'tvNav2'"), R.id.tv_nav2, "field 'tvNav2'");
    target.tvNav3 = finder.castView(finder.findRequiredView(source, R.id.tv_nav3, "field 'tvNav3'"), R.id.tv_nav3, "field 'tvNav3'");
    target.tvNav4 = finder.castView(finder.findRequiredView(source, R.id.tv_nav4, "field 'tvNav4'"), R.id.tv_nav4, "field 'tvNav4'");
    // These fields are declared as plain View, so no cast is needed.
    target.vwNav1 = finder.findRequiredView(source, R.id.vw_nav1, "field 'vwNav1'");
    target.vwNav2 = finder.findRequiredView(source, R.id.vw_nav2, "field 'vwNav2'");
    target.vwNav3 = finder.findRequiredView(source, R.id.vw_nav3, "field 'vwNav3'");
    target.vwNav4 = finder.findRequiredView(source, R.id.vw_nav4, "field 'vwNav4'");
    target.lvMain11 = finder.castView(finder.findRequiredView(source, R.id.lv_main11, "field 'lvMain11'"), R.id.lv_main11, "field 'lvMain11'");
    target.lvMain12 = finder.castView(finder.findRequiredView(source, R.id.lv_main12, "field 'lvMain12'"), R.id.lv_main12, "field 'lvMain12'");
    target.lvMain13 = finder.castView(finder.findRequiredView(source, R.id.lv_main13, "field 'lvMain13'"), R.id.lv_main13, "field 'lvMain13'");
    // The rl_nav rows are the tab buttons; onClick maps each one to its navN method, which changes
    // the activity's type field.
    view = finder.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'onClick'");
    target.rlNav1 = finder.castView(view, R.id.rl_nav1, "field 'rlNav1'");
    unbinder.rlNav1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'onClick'");
    target.rlNav2 = finder.castView(view, R.id.rl_nav2, "field 'rlNav2'");
    unbinder.rlNav2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nav3, "field 'rlNav3' and method 'onClick'");
    target.rlNav3 = finder.castView(view, R.id.rl_nav3, "field 'rlNav3'");
    unbinder.rlNav3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nav4, "field 'rlNav4' and method 'onClick'");
    target.rlNav4 = finder.castView(view, R.id.rl_nav4, "field 'rlNav4'");
    unbinder.rlNav4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields and the search button go to onSearchClick. The ll_main1 views go to
    // onClick2, and everything else goes to onClick.
    view = finder.findRequiredView(source, R.id.et_main11, "field 'etMain11' and method 'onSearchClick'");
    target.etMain11 = finder.castView(view, R.id.et_main11, "field 'etMain11'");
    unbinder.etMain11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_main12, "field 'etMain12' and method 'onSearchClick'");
    target.etMain12 = finder.castView(view, R.id.et_main12, "field 'etMain12'");
    unbinder.etMain12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_main1_search, "field 'btMain1Search' and method 'onSearchClick'");
    target.btMain1Search = finder.castView(view, R.id.bt_main1_search, "field 'btMain1Search'");
    unbinder.btMain1SearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main1_1, "field 'llMain11' and method 'onClick2'");
    target.llMain11 = finder.castView(view, R.id.ll_main1_1, "field 'llMain11'");
    unbinder.llMain11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main1_2, "field 'llMain12' and method 'onClick2'");
    target.llMain12 = finder.castView(view, R.id.ll_main1_2, "field 'llMain12'");
    unbinder.llMain12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_main1_3, "field 'llMain13' and method 'onClick2'");
    target.llMain13 = finder.castView(view, R.id.ll_main1_3, "field 'llMain13'");
    unbinder.llMain13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // This is the only view outside the tab bar and the rl_nav rows that routes to onClick.
    view = finder.findRequiredView(source, R.id.bt_main1_hangqing, "field 'btMain1Hangqing' and method 'onClick'");
    target.btMain1Hangqing = finder.castView(view, R.id.bt_main1_hangqing, "field 'btMain1Hangqing'");
    unbinder.btMain1HangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two pinned-item lists get their adapters later in showTop1; here only the ListView
    // references are stored.
    target.lvMain1Jiaji1 = finder.castView(finder.findRequiredView(source, R.id.lv_main1_jiaji1, "field 'lvMain1Jiaji1'"), R.id.lv_main1_jiaji1, "field 'lvMain1Jiaji1'");
    target.lvMain1Jiaji2 = finder.castView(finder.findRequiredView(source, R.id.lv_main1_jiaji2, "field 'lvMain1Jiaji2'"), R.id.lv_main1_jiaji2, "field 'lvMain1Jiaji2'");
    // The caller owns this unbinder and must call unbind on it once to release the activity's
    // views.
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can return an InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the fifteen views that received click listeners; the other thirteen
   * bound views need no record because only their fields are cleared.
   */
  protected static class InnerUnbinder<T extends Main1Activity> implements Unbinder {
    private T target;

    View tabbar1View;

    View tabbar2View;

    View tabbar3View;

    View tabbar4View;

    View rlNav1View;

    View rlNav2View;

    View rlNav3View;

    View rlNav4View;

    View etMain11View;

    View etMain12View;

    View btMain1SearchView;

    View llMain11View;

    View llMain12View;

    View llMain13View;

    View btMain1HangqingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException, since the first call sets target to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be garbage-collected even while this unbinder
      // object is still held.
      target = null;
    }

    /**
     * Reverses bind for each field it set. Views with listeners get setOnClickListener(null), so
     * later clicks cannot reach the activity, and all twenty-eight fields are set to null.
     * Afterwards any code in Main1Activity that reads those fields sees null.
     */
    protected void unbind(T target) {
      tabbar1View.setOnClickListener(null);
      target.tabbar1 = null;
      tabbar2View.setOnClickListener(null);
      target.tabbar2 = null;
      tabbar3View.setOnClickListener(null);
      target.tabbar3 = null;
      tabbar4View.setOnClickListener(null);
      target.tabbar4 = null;
      target.tvNav1 = null;
      target.tvNav2 = null;
      target.tvNav3 = null;
      target.tvNav4 = null;
      target.vwNav1 = null;
      target.vwNav2 = null;
      target.vwNav3 = null;
      target.vwNav4 = null;
      target.lvMain11 = null;
      target.lvMain12 = null;
      target.lvMain13 = null;
      rlNav1View.setOnClickListener(null);
      target.rlNav1 = null;
      rlNav2View.setOnClickListener(null);
      target.rlNav2 = null;
      rlNav3View.setOnClickListener(null);
      target.rlNav3 = null;
      rlNav4View.setOnClickListener(null);
      target.rlNav4 = null;
      etMain11View.setOnClickListener(null);
      target.etMain11 = null;
      etMain12View.setOnClickListener(null);
      target.etMain12 = null;
      btMain1SearchView.setOnClickListener(null);
      target.btMain1Search = null;
      llMain11View.setOnClickListener(null);
      target.llMain11 = null;
      llMain12View.setOnClickListener(null);
      target.llMain12 = null;
      llMain13View.setOnClickListener(null);
      target.llMain13 = null;
      btMain1HangqingView.setOnClickListener(null);
      target.btMain1Hangqing = null;
      target.lvMain1Jiaji1 = null;
      target.lvMain1Jiaji2 = null;
    }
  }
}
