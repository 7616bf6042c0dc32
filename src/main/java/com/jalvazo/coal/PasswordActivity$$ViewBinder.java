/*
 * Binds PasswordActivity's three password fields and sends clicks on the back icon and the send
 * button to its one onClick(View). The returned unbinder clears the fields and listeners once, and
 * a second unbind call throws.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id stops binding with an error that quotes the
    // description.
    view = finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'");
    target.etPassword1 = finder.castView(view, R.id.et_password1, "field 'etPassword1'");
    view = finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'");
    target.etPassword2 = finder.castView(view, R.id.et_password2, "field 'etPassword2'");
    view = finder.findRequiredView(source, R.id.et_password3, "field 'etPassword3'");
    target.etPassword3 = finder.castView(view, R.id.et_password3, "field 'etPassword3'");
    // The back icon has no field and is bound only for its listener, so the description names just
    // the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The send button is told apart from the back icon inside onClick by its id.
    view = finder.findRequiredView(source, R.id.bt_regist_send, "method 'onClick'");
    unbinder.btRegistSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Stores only the two views that carry listeners; the password fields need nothing kept.
   */
  protected static class InnerUnbinder<T extends PasswordActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View btRegistSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the nulling of target always wrap unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three fields, then removes both listeners.
     */
    protected void unbind(T target) {
      target.etPassword1 = null;
      target.etPassword2 = null;
      target.etPassword3 = null;

      ivBackView.setOnClickListener(null);

      btRegistSendView.setOnClickListener(null);
    }
  }
}
