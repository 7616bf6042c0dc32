/*
 * Connects VerifyActivity's layout views to its fields and click handling with Butter Knife, and
 * removes those links again. bind() finds each required view by id, casts it into the matching
 * field on the target, and for the eight clickable views records the view on an InnerUnbinder and
 * attaches a debouncing listener that forwards to target.onClick. The returned InnerUnbinder holds
 * those recorded views, so its unbind() can detach the listeners and null every field. bind() must
 * run first, and unbind() may run only once.
 */
package com.jalvazo.coal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Typed to VerifyActivity or a subclass so that writes such as target.rbVerify1 reach the
 * activity's package-private fields from the same package.
 */
public class VerifyActivity$$ViewBinder<T extends VerifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as it is bound; a
    // subclass can supply its own unbinder by overriding createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The description names both the
    // field and the onClick method, so the error says what needed the view.
    view = finder.findRequiredView(source, R.id.rb_verify1, "field 'rbVerify1' and method 'onClick'");
    // castView converts the found view to the field's declared type, here RadioButton, and reuses
    // the description if the cast fails.
    target.rbVerify1 = finder.castView(view, R.id.rb_verify1, "field 'rbVerify1'");
    unbinder.rbVerify1View = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // double tap reaches onClick once. All eight listeners call the same onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_verify2, "field 'rbVerify2' and method 'onClick'");
    target.rbVerify2 = finder.castView(view, R.id.rb_verify2, "field 'rbVerify2'");
    unbinder.rbVerify2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler go straight into their field and are not recorded on the
    // unbinder, because there is no listener to remove later.
    target.etVerify1 = finder.castView(finder.findRequiredView(source, R.id.et_verify_1, "field 'etVerify1'"), R.id.et_verify_1, "field 'etVerify1'");
    view = finder.findRequiredView(source, R.id.bt_verify_update, "field 'btVerifyUpdate' and method 'onClick'");
    target.btVerifyUpdate = finder.castView(view, R.id.bt_verify_update, "field 'btVerifyUpdate'");
    unbinder.btVerifyUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivVerify1 = finder.castView(finder.findRequiredView(source, R.id.iv_verify1, "field 'ivVerify1'"), R.id.iv_verify1, "field 'ivVerify1'");
    target.ivVerify2 = finder.castView(finder.findRequiredView(source, R.id.iv_verify2, "field 'ivVerify2'"), R.id.iv_verify2, "field 'ivVerify2'");
    target.ivVerify3 = finder.castView(finder.findRequiredView(source, R.id.iv_verify3, "field 'ivVerify3'"), R.id.iv_verify3, "field 'ivVerify3'");
    view = finder.findRequiredView(source, R.id.bt_verify_commit, "field 'btVerifyCommit' and method 'onClick'");
    target.btVerifyCommit = finder.castView(view, R.id.bt_verify_commit, "field 'btVerifyCommit'");
    unbinder.btVerifyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_verify_update1, "field 'btVerifyUpdate1' and method 'onClick'");
    target.btVerifyUpdate1 = finder.castView(view, R.id.bt_verify_update1, "field 'btVerifyUpdate1'");
    unbinder.btVerifyUpdate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_verify_update2, "field 'btVerifyUpdate2' and method 'onClick'");
    target.btVerifyUpdate2 = finder.castView(view, R.id.bt_verify_update2, "field 'btVerifyUpdate2'");
    unbinder.btVerifyUpdate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_verify_update3, "field 'btVerifyUpdate3' and method 'onClick'");
    target.btVerifyUpdate3 = finder.castView(view, R.id.bt_verify_update3, "field 'btVerifyUpdate3'");
    unbinder.btVerifyUpdate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llVerify1 = finder.castView(finder.findRequiredView(source, R.id.ll_verify1, "field 'llVerify1'"), R.id.ll_verify1, "field 'llVerify1'");
    target.tvVerifyResult = finder.castView(finder.findRequiredView(source, R.id.tv_verify_result, "field 'tvVerifyResult'"), R.id.tv_verify_result, "field 'tvVerifyResult'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eight clickable views so that the listeners attached in bind() can be
   * removed. A null target marks bindings that are already cleared.
   */
  protected static class InnerUnbinder<T extends VerifyActivity> implements Unbinder {
    private T target;

    View rbVerify1View;

    View rbVerify2View;

    View btVerifyUpdateView;

    View btVerifyCommitView;

    View ivBackView;

    View btVerifyUpdate1View;

    View btVerifyUpdate2View;

    View btVerifyUpdate3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes a second unbind() fail the check above instead of touching the views
      // again.
      target = null;
    }

    /**
     * Detaches each listener before nulling its field, so the views stop calling back into the
     * activity; fields without listeners are only nulled. Every recorded view is non-null after a
     * completed bind(), since findRequiredView either returns a view or fails.
     */
    protected void unbind(T target) {
      rbVerify1View.setOnClickListener(null);
      target.rbVerify1 = null;
      rbVerify2View.setOnClickListener(null);
      target.rbVerify2 = null;
      target.etVerify1 = null;
      btVerifyUpdateView.setOnClickListener(null);
      target.btVerifyUpdate = null;
      target.ivVerify1 = null;
      target.ivVerify2 = null;
      target.ivVerify3 = null;
      btVerifyCommitView.setOnClickListener(null);
      target.btVerifyCommit = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      btVerifyUpdate1View.setOnClickListener(null);
      target.btVerifyUpdate1 = null;
      btVerifyUpdate2View.setOnClickListener(null);
      target.btVerifyUpdate2 = null;
      btVerifyUpdate3View.setOnClickListener(null);
      target.btVerifyUpdate3 = null;
      target.llVerify1 = null;
      target.tvVerifyResult = null;
    }
  }
}
