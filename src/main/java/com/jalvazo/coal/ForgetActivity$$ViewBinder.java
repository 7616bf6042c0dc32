/*
 * Connects ForgetActivity's annotated fields to the views of its inflated layout and sends clicks
 * on five of them to the activity's onClick. bind looks up each view by id, casts it to the
 * field's type and assigns it. For the five clickable views it also keeps the view in the
 * InnerUnbinder and installs a debouncing listener. The returned InnerUnbinder is the only holder
 * of those views, so unbind must be called on that same object to detach the listeners and null
 * every field that bind set.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView only feed the error
   * ButterKnife raises when an id is absent from source or the view has the wrong type. A layout
   * missing any of these ids therefore makes bind fail rather than leave a field null.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Each listener forwards to the single target.onClick, which branches on the view id; the
    // debouncing base class drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRegistPhone = finder.castView(finder.findRequiredView(source, R.id.et_regist_phone, "field 'etRegistPhone'"), R.id.et_regist_phone, "field 'etRegistPhone'");
    view = finder.findRequiredView(source, R.id.bt_regist_send, "field 'btRegistSend' and method 'onClick'");
    target.btRegistSend = finder.castView(view, R.id.bt_regist_send, "field 'btRegistSend'");
    unbinder.btRegistSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist1 = finder.castView(finder.findRequiredView(source, R.id.ll_regist1, "field 'llRegist1'"), R.id.ll_regist1, "field 'llRegist1'");
    target.etRegistVilidate = finder.castView(finder.findRequiredView(source, R.id.et_regist_vilidate, "field 'etRegistVilidate'"), R.id.et_regist_vilidate, "field 'etRegistVilidate'");
    view = finder.findRequiredView(source, R.id.bt_regist_validate, "field 'btRegistValidate' and method 'onClick'");
    target.btRegistValidate = finder.castView(view, R.id.bt_regist_validate, "field 'btRegistValidate'");
    unbinder.btRegistValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_regist_send2, "field 'btRegistSend2' and method 'onClick'");
    target.btRegistSend2 = finder.castView(view, R.id.bt_regist_send2, "field 'btRegistSend2'");
    unbinder.btRegistSend2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist2 = finder.castView(finder.findRequiredView(source, R.id.ll_regist2, "field 'llRegist2'"), R.id.ll_regist2, "field 'llRegist2'");
    target.etRegistPassword = finder.castView(finder.findRequiredView(source, R.id.et_regist_password, "field 'etRegistPassword'"), R.id.et_regist_password, "field 'etRegistPassword'");
    target.etRegistPassword2 = finder.castView(finder.findRequiredView(source, R.id.et_regist_password2, "field 'etRegistPassword2'"), R.id.et_regist_password2, "field 'etRegistPassword2'");
    target.etRegistRealname = finder.castView(finder.findRequiredView(source, R.id.et_regist_realname, "field 'etRegistRealname'"), R.id.et_regist_realname, "field 'etRegistRealname'");
    view = finder.findRequiredView(source, R.id.bt_regist_regist, "field 'btRegistRegist' and method 'onClick'");
    target.btRegistRegist = finder.castView(view, R.id.bt_regist_regist, "field 'btRegistRegist'");
    unbinder.btRegistRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist3 = finder.castView(finder.findRequiredView(source, R.id.ll_regist3, "field 'llRegist3'"), R.id.ll_regist3, "field 'llRegist3'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass; bind stores view
   * references straight into whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds only the views that got a click listener, because those listeners must be cleared;
   * fields without a listener only need to be nulled.
   */
  protected static class InnerUnbinder<T extends com.jalvazo.coal.ForgetActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View btRegistSendView;

    View btRegistValidateView;

    View btRegistSend2View;

    View btRegistRegistView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is non-null from construction until the first unbind
      // completes, so a second call throws instead of clearing already-null fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind in the same order, removing each listener before nulling its field, so the
     * views stop calling into an activity whose fields have been cleared.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.etRegistPhone = null;

      btRegistSendView.setOnClickListener(null);
      target.btRegistSend = null;

      target.llRegist1 = null;

      target.etRegistVilidate = null;

      btRegistValidateView.setOnClickListener(null);
      target.btRegistValidate = null;

      btRegistSend2View.setOnClickListener(null);
      target.btRegistSend2 = null;

      target.llRegist2 = null;

      target.etRegistPassword = null;

      target.etRegistPassword2 = null;

      target.etRegistRealname = null;

      btRegistRegistView.setOnClickListener(null);
      target.btRegistRegist = null;

      target.llRegist3 = null;
    }
  }
}
