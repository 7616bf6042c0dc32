/*
 * Binds Main3Activity's views and click handlers for ButterKnife. bind looks up each view id in
 * the source, casts it into the matching field on the activity, and gives ten clickable views a
 * debounced listener that calls the activity's onClick or onClick2. Those clickable views are also
 * recorded on an InnerUnbinder made by createUnbinder, which bind returns. Calling unbind on it
 * later removes those listeners and nulls every bound field on the activity. bind must run before
 * any bound field is read, and each returned unbinder can be unbound once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * T is bounded to Main3Activity so this binder can write the activity's package-visible fields and
 * call onClick and onClick2 on it directly.
 */
public class Main3Activity$$ViewBinder<T extends com.jalvazo.coal.Main3Activity> implements ViewBinder<T> {
  /**
   * Holds the target plus the views that received click listeners, because unbinding needs those
   * view objects to clear the listeners while it nulls the target's fields.
   */
  protected static class InnerUnbinder<T extends com.jalvazo.coal.Main3Activity> implements Unbinder {
    /**
     * Cleared to null after a successful unbind, and that null is what the guard in unbind()
     * checks to detect a second call.
     */
    private T target;

    /**
     * Only views carrying a listener get a field like this; plain bound views need no reference,
     * since unbinding them just nulls the activity field.
     */
    View tabbar1View;

    View tabbar2View;

    View tabbar3View;

    View tabbar4View;

    View rbMain31View;

    View rbMain32View;

    View rbMain33View;

    View rbMain34View;

    View btMain3View;

    View tvMian3FromView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard cannot be skipped: a second call throws IllegalStateException instead of
     * touching the views again. target is cleared only after unbind(T) returns.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared through the view stored on this unbinder, not through the target
     * field, so nulling the field right after it does not affect the next step. These view fields
     * are filled in bind, so this expects an unbinder that bind returned.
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
      rbMain31View.setOnClickListener(null);
      target.rbMain31 = null;
      rbMain32View.setOnClickListener(null);
      target.rbMain32 = null;
      rbMain33View.setOnClickListener(null);
      target.rbMain33 = null;
      rbMain34View.setOnClickListener(null);
      target.rbMain34 = null;
      btMain3View.setOnClickListener(null);
      target.btMain3 = null;
      // tvMian3From is the last view with both a field and a listener, like the tab bar and radio
      // buttons above it.
      tvMian3FromView.setOnClickListener(null);
      target.tvMian3From = null;
      // The remaining fields never got a click binding, so unbinding them only drops the
      // reference.
      target.llMain31 = null;
      target.tvMian3To = null;
      target.etMain3Phone = null;
      target.spMain3Rezhi = null;
      target.spMain3Liu = null;
      target.spMain3Leixing = null;
      target.etMain32 = null;
      target.spMain3Zhuanghuo = null;
      target.llMian33 = null;
      target.etMain3Yunfei = null;
      target.spMain3Leixing2 = null;
      target.llMain34 = null;
      target.llMain32 = null;
      target.spMain3Rezhi2 = null;
      target.rbMain3Miaozhuang1 = null;
      target.rbMain3Miaozhuang2 = null;
      target.rbMain3Zaizhong1 = null;
      target.rbMain3Zaizhong2 = null;
      target.rbMain3Xianlaing1 = null;
      target.rbMain3Xianlaing2 = null;
      target.swMain3Top = null;
    }
  }

  /**
   * Lookups follow the field order of Main3Activity. A missing id or a view of the wrong type
   * makes the finder throw, with the description string naming the field. A layout change
   * therefore fails here at bind time instead of surfacing later as a null field.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    // One local is reused for every lookup; its value matters only between a find and the cast and
    // listener lines that follow it.
    View view;
    view = finder.findRequiredView(source, R.id.tabbar_1, "field 'tabbar1' and method 'onClick'");
    target.tabbar1 = finder.castView(view, R.id.tabbar_1, "field 'tabbar1'");
    unbinder.tabbar1View = view;
    // DebouncingOnClickListener ignores further clicks from any debounced view until the current
    // click has been handled and re-enabled on the next main-thread pass, so a fast double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_2, "field 'tabbar2' and method 'onClick'");
    target.tabbar2 = finder.castView(view, R.id.tabbar_2, "field 'tabbar2'");
    unbinder.tabbar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_3, "field 'tabbar3' and method 'onClick'");
    target.tabbar3 = finder.castView(view, R.id.tabbar_3, "field 'tabbar3'");
    unbinder.tabbar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_4, "field 'tabbar4' and method 'onClick'");
    target.tabbar4 = finder.castView(view, R.id.tabbar_4, "field 'tabbar4'");
    unbinder.tabbar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four rb_main3x radio buttons and bt_main3 go to onClick2, which switches form modes or
    // submits. The tab bar and tv_mian3_from go to onClick.
    view = finder.findRequiredView(source, R.id.rb_main31, "field 'rbMain31' and method 'onClick2'");
    target.rbMain31 = finder.castView(view, R.id.rb_main31, "field 'rbMain31'");
    unbinder.rbMain31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_main32, "field 'rbMain32' and method 'onClick2'");
    target.rbMain32 = finder.castView(view, R.id.rb_main32, "field 'rbMain32'");
    unbinder.rbMain32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_main33, "field 'rbMain33' and method 'onClick2'");
    target.rbMain33 = finder.castView(view, R.id.rb_main33, "field 'rbMain33'");
    unbinder.rbMain33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_main34, "field 'rbMain34' and method 'onClick2'");
    target.rbMain34 = finder.castView(view, R.id.rb_main34, "field 'rbMain34'");
    unbinder.rbMain34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_main3, "field 'btMain3' and method 'onClick2'");
    target.btMain3 = finder.castView(view, R.id.bt_main3, "field 'btMain3'");
    unbinder.btMain3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // A View holds one OnClickListener, so Main3Activity.getAddressList later replaces this one
    // with its own. Unbinding still clears whichever listener is current at that time.
    view = finder.findRequiredView(source, R.id.tv_mian3_from, "field 'tvMian3From' and method 'onClick'");
    target.tvMian3From = finder.castView(view, R.id.tv_mian3_from, "field 'tvMian3From'");
    unbinder.tvMian3FromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views are only looked up and cast. The target type, such as LinearLayout,
    // EditText, Spinner, RadioButton or Switch, is taken from the field being assigned.
    view = finder.findRequiredView(source, R.id.ll_main31, "field 'llMain31'");
    target.llMain31 = finder.castView(view, R.id.ll_main31, "field 'llMain31'");
    view = finder.findRequiredView(source, R.id.tv_mian3_to, "field 'tvMian3To'");
    target.tvMian3To = finder.castView(view, R.id.tv_mian3_to, "field 'tvMian3To'");
    view = finder.findRequiredView(source, R.id.et_main3_phone, "field 'etMain3Phone'");
    target.etMain3Phone = finder.castView(view, R.id.et_main3_phone, "field 'etMain3Phone'");
    view = finder.findRequiredView(source, R.id.sp_main3_rezhi, "field 'spMain3Rezhi'");
    target.spMain3Rezhi = finder.castView(view, R.id.sp_main3_rezhi, "field 'spMain3Rezhi'");
    view = finder.findRequiredView(source, R.id.sp_main3_liu, "field 'spMain3Liu'");
    target.spMain3Liu = finder.castView(view, R.id.sp_main3_liu, "field 'spMain3Liu'");
    view = finder.findRequiredView(source, R.id.sp_main3_leixing, "field 'spMain3Leixing'");
    target.spMain3Leixing = finder.castView(view, R.id.sp_main3_leixing, "field 'spMain3Leixing'");
    view = finder.findRequiredView(source, R.id.et_main32, "field 'etMain32'");
    target.etMain32 = finder.castView(view, R.id.et_main32, "field 'etMain32'");
    view = finder.findRequiredView(source, R.id.sp_main3_zhuanghuo, "field 'spMain3Zhuanghuo'");
    target.spMain3Zhuanghuo = finder.castView(view, R.id.sp_main3_zhuanghuo, "field 'spMain3Zhuanghuo'");
    view = finder.findRequiredView(source, R.id.ll_mian33, "field 'llMian33'");
    target.llMian33 = finder.castView(view, R.id.ll_mian33, "field 'llMian33'");
    view = finder.findRequiredView(source, R.id.et_main3_yunfei, "field 'etMain3Yunfei'");
    target.etMain3Yunfei = finder.castView(view, R.id.et_main3_yunfei, "field 'etMain3Yunfei'");
    view = finder.findRequiredView(source, R.id.sp_main3_leixing2, "field 'spMain3Leixing2'");
    target.spMain3Leixing2 = finder.castView(view, R.id.sp_main3_leixing2, "field 'spMain3Leixing2'");
    view = finder.findRequiredView(source, R.id.ll_main34, "field 'llMain34'");
    target.llMain34 = finder.castView(view, R.id.ll_main34, "field 'llMain34'");
    view = finder.findRequiredView(source, R.id.ll_main32, "field 'llMain32'");
    target.llMain32 = finder.castView(view, R.id.ll_main32, "field 'llMain32'");
    view = finder.findRequiredView(source, R.id.sp_main3_rezhi2, "field 'spMain3Rezhi2'");
    target.spMain3Rezhi2 = finder.castView(view, R.id.sp_main3_rezhi2, "field 'spMain3Rezhi2'");
    view = finder.findRequiredView(source, R.id.rb_main3_miaozhuang1, "field 'rbMain3Miaozhuang1'");
    target.rbMain3Miaozhuang1 = finder.castView(view, R.id.rb_main3_miaozhuang1, "field 'rbMain3Miaozhuang1'");
    view = finder.findRequiredView(source, R.id.rb_main3_miaozhuang2, "field 'rbMain3Miaozhuang2'");
    target.rbMain3Miaozhuang2 = finder.castView(view, R.id.rb_main3_miaozhuang2, "field 'rbMain3Miaozhuang2'");
    view = finder.findRequiredView(source, R.id.rb_main3_zaizhong1, "field 'rbMain3Zaizhong1'");
    target.rbMain3Zaizhong1 = finder.castView(view, R.id.rb_main3_zaizhong1, "field 'rbMain3Zaizhong1'");
    view = finder.findRequiredView(source, R.id.rb_main3_zaizhong2, "field 'rbMain3Zaizhong2'");
    target.rbMain3Zaizhong2 = finder.castView(view, R.id.rb_main3_zaizhong2, "field 'rbMain3Zaizhong2'");
    view = finder.findRequiredView(source, R.id.rb_main3_xianlaing1, "field 'rbMain3Xianlaing1'");
    target.rbMain3Xianlaing1 = finder.castView(view, R.id.rb_main3_xianlaing1, "field 'rbMain3Xianlaing1'");
    view = finder.findRequiredView(source, R.id.rb_main3_xianlaing2, "field 'rbMain3Xianlaing2'");
    target.rbMain3Xianlaing2 = finder.castView(view, R.id.rb_main3_xianlaing2, "field 'rbMain3Xianlaing2'");
    view = finder.findRequiredView(source, R.id.sw_main3_top, "field 'swMain3Top'");
    target.swMain3Top = finder.castView(view, R.id.sw_main3_top, "field 'swMain3Top'");
    // The caller keeps this to undo the bindings; until unbind runs, the listeners stay attached
    // and keep calling the activity.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subtype that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
