/*
 * Binds the views of Main4Activity's layout to its fields and sends their clicks to its handler
 * methods. bind looks up each id through the Finder, casts the view into the matching target
 * field, records every view that gets a listener in an InnerUnbinder, and returns that unbinder.
 * The unbinder's public unbind works once: it removes the listeners, nulls the fields, then drops
 * its target so a second call throws.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The type bound lets this binder serve Main4Activity or any subclass, since it only touches
 * fields and methods declared there.
 */
public class Main4Activity$$ViewBinder<T extends Main4Activity> implements ViewBinder<T> {
  /**
   * Views are looked up in a fixed order, and each lookup is required. If an id is missing from
   * the layout, the Finder reports an error using the quoted description, and no later view gets
   * bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it at the moment
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler, so a missing-view error says what
    // depended on that id.
    view = finder.findRequiredView(source, R.id.tabbar_1, "field 'tabbar1' and method 'onClick'");
    // castView turns the plain View into the field's declared type, here RelativeLayout; a view of
    // another type fails at this point.
    target.tabbar1 = finder.castView(view, R.id.tabbar_1, "field 'tabbar1'");
    // The view is kept so that unbind can remove its listener without looking it up again.
    unbinder.tabbar1View = view;
    // The debouncing listener keeps quick repeated taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(v);
      }
    });
    // Tabs 2 to 4 follow the same pattern and share the one onClick(View) handler.
    view = finder.findRequiredView(source, R.id.tabbar_2, "field 'tabbar2' and method 'onClick'");
    target.tabbar2 = finder.castView(view, R.id.tabbar_2, "field 'tabbar2'");
    unbinder.tabbar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_3, "field 'tabbar3' and method 'onClick'");
    target.tabbar3 = finder.castView(view, R.id.tabbar_3, "field 'tabbar3'");
    unbinder.tabbar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_4, "field 'tabbar4' and method 'onClick'");
    target.tabbar4 = finder.castView(view, R.id.tabbar_4, "field 'tabbar4'");
    unbinder.tabbar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The settings rows go to onSettingClick instead of onClick.
    view = finder.findRequiredView(source, R.id.tv_setting1, "field 'tvSetting1' and method 'onSettingClick'");
    target.tvSetting1 = finder.castView(view, R.id.tv_setting1, "field 'tvSetting1'");
    unbinder.tvSetting1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting2, "field 'tvSetting2' and method 'onSettingClick'");
    target.tvSetting2 = finder.castView(view, R.id.tv_setting2, "field 'tvSetting2'");
    unbinder.tvSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting3, "field 'tvSetting3' and method 'onSettingClick'");
    target.tvSetting3 = finder.castView(view, R.id.tv_setting3, "field 'tvSetting3'");
    unbinder.tvSetting3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting4, "field 'tvSetting4' and method 'onSettingClick'");
    target.tvSetting4 = finder.castView(view, R.id.tv_setting4, "field 'tvSetting4'");
    unbinder.tvSetting4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting5, "field 'tvSetting5' and method 'onSettingClick'");
    target.tvSetting5 = finder.castView(view, R.id.tv_setting5, "field 'tvSetting5'");
    unbinder.tvSetting5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting6, "field 'tvSetting6' and method 'onSettingClick'");
    target.tvSetting6 = finder.castView(view, R.id.tv_setting6, "field 'tvSetting6'");
    unbinder.tvSetting6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    // These three fields get no listener, so no view is stored for them and unbind only nulls the
    // fields.
    view = finder.findRequiredView(source, R.id.et_main4_nickname, "field 'etMain4Nickname'");
    target.etMain4Nickname = finder.castView(view, R.id.et_main4_nickname, "field 'etMain4Nickname'");
    view = finder.findRequiredView(source, R.id.et_main4_member, "field 'etMain4Member'");
    target.etMain4Member = finder.castView(view, R.id.et_main4_member, "field 'etMain4Member'");
    view = finder.findRequiredView(source, R.id.et_main4_phone, "field 'etMain4Phone'");
    target.etMain4Phone = finder.castView(view, R.id.et_main4_phone, "field 'etMain4Phone'");
    // tvSetting7 is bound after the text fields but still goes to onSettingClick.
    view = finder.findRequiredView(source, R.id.tv_setting7, "field 'tvSetting7' and method 'onSettingClick'");
    target.tvSetting7 = finder.castView(view, R.id.tv_setting7, "field 'tvSetting7'");
    unbinder.tvSetting7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSettingClick(v);
      }
    });
    // The buy button shares onClick(View) with the tab bar and is told apart there by its id.
    view = finder.findRequiredView(source, R.id.bt_main4_buy, "field 'btMain4Buy' and method 'onClick'");
    target.btMain4Buy = finder.castView(view, R.id.bt_main4_buy, "field 'btMain4Buy'");
    unbinder.btMain4BuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_pay, "field 'tvSettingPay' and method 'onClick'");
    target.tvSettingPay = finder.castView(view, R.id.tv_setting_pay, "field 'tvSettingPay'");
    unbinder.tvSettingPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // This calls the no-argument onClick overload, which is a separate method from
        // onClick(View) and receives no view.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_student_main42, "field 'btStudentMain42' and method 'onLogoutClick'");
    target.btStudentMain42 = finder.castView(view, R.id.bt_student_main42, "field 'btStudentMain42'");
    unbinder.btStudentMain42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Logout likewise takes no view, because its handler serves only this button.
        target.onLogoutClick();
      }
    });
    // The returned unbinder is the only handle for undoing these bindings.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and each view that received a listener, which is everything needed to
   * reverse bind.
   */
  protected static class InnerUnbinder<T extends Main4Activity> implements Unbinder {
    /**
     * This stays non-null until unbind runs, and null marks the bindings as cleared.
     */
    private T target;

    /**
     * The view fields are package-private so that bind, in the enclosing class, can fill them.
     */
    View tabbar1View;

    View tabbar2View;

    View tabbar3View;

    View tabbar4View;

    View tvSetting1View;

    View tvSetting2View;

    View tvSetting3View;

    View tvSetting4View;

    View tvSetting5View;

    View tvSetting6View;

    View tvSetting7View;

    View btMain4BuyView;

    View tvSettingPayView;

    View btStudentMain42View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so that subclasses extend the protected unbind(T) and cannot bypass the
     * already-cleared guard.
     */
    @Override public final void unbind() {
      // A second unbind call ends here with an exception instead of clearing everything again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped only after unbind(T) has finished with it.
      target = null;
    }

    /**
     * For each clickable view it removes the listener, then nulls the matching target field, in
     * the same order as bind.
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

      tvSetting1View.setOnClickListener(null);
      target.tvSetting1 = null;

      tvSetting2View.setOnClickListener(null);
      target.tvSetting2 = null;

      tvSetting3View.setOnClickListener(null);
      target.tvSetting3 = null;

      tvSetting4View.setOnClickListener(null);
      target.tvSetting4 = null;

      tvSetting5View.setOnClickListener(null);
      target.tvSetting5 = null;

      tvSetting6View.setOnClickListener(null);
      target.tvSetting6 = null;

      // The text fields never had listeners, so only their fields are cleared.
      target.etMain4Nickname = null;
      target.etMain4Member = null;
      target.etMain4Phone = null;

      tvSetting7View.setOnClickListener(null);
      target.tvSetting7 = null;

      btMain4BuyView.setOnClickListener(null);
      target.btMain4Buy = null;

      tvSettingPayView.setOnClickListener(null);
      target.tvSettingPay = null;

      // Logout is the last binding, so the teardown ends with it.
      btStudentMain42View.setOnClickListener(null);
      target.btStudentMain42 = null;
    }
  }
}
