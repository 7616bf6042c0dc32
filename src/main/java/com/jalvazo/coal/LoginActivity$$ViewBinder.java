/*
 * Binds LoginActivity's four views in one pass. The two text fields are only cast into their
 * fields. The login button and the forgotten-password text also get debouncing click listeners
 * that call target.onClick, which tells them apart by view id. Each lookup is required, so a
 * layout without one of the ids fails at bind time. The unbinder keeps the two clickable views so
 * unbind can detach their listeners; it nulls every field and refuses a second call.
 */
package com.jalvazo.coal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the login form onto LoginActivity's fields; the button and the forgotten-password link
 * route their clicks to onClick.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view has no click handler, so it is not kept in the unbinder.
    target.etLoginUsername = finder.castView(finder.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername'"), R.id.et_login_username, "field 'etLoginUsername'");
    target.etLoginPassword = finder.castView(finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'"), R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    unbinder.btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local is reused for the second clickable view; each listener captured target, not
    // view.
    view = finder.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = finder.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'");
    unbinder.tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View btLoginView;

    View tvLoginForgetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all four fields set in bind, removing the listener of each clickable view before
     * dropping its field.
     */
    protected void unbind(final T target) {
      target.etLoginUsername = null;
      target.etLoginPassword = null;
      btLoginView.setOnClickListener(null);
      target.btLogin = null;
      tvLoginForgetView.setOnClickListener(null);
      target.tvLoginForget = null;
    }
  }
}
