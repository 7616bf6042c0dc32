/*
 * Binds FeedbackActivity's views: bind finds each required view by id in source, casts it onto the
 * target's field, and routes clicks on the back image and the send button to onClick(View). The
 * returned InnerUnbinder keeps those two views so unbind can remove their listeners and null all
 * six fields. bind has to run after the layout exists, and unbind works once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The image view iv_back goes into the field ivBack. The unbinder keeps it as ivBackView
    // so its listener can be cleared.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit text and the three text views have no handler, so they are only stored on the
    // target.
    target.etFeedback = finder.castView(finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'"), R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.bt_feedback, "field 'btFeedback' and method 'onClick'");
    target.btFeedback = finder.castView(view, R.id.bt_feedback, "field 'btFeedback'");
    unbinder.btFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFeedback1 = finder.castView(finder.findRequiredView(source, R.id.tv_feedback_1, "field 'tvFeedback1'"), R.id.tv_feedback_1, "field 'tvFeedback1'");
    target.tvFeedback2 = finder.castView(finder.findRequiredView(source, R.id.tv_feedback_2, "field 'tvFeedback2'"), R.id.tv_feedback_2, "field 'tvFeedback2'");
    // Only tv_feedback_1, 2 and 4 are bound; findRequiredView throws if any of them is missing
    // from the layout.
    target.tvFeedback4 = finder.castView(finder.findRequiredView(source, R.id.tv_feedback_4, "field 'tvFeedback4'"), R.id.tv_feedback_4, "field 'tvFeedback4'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View btFeedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeat call throws instead of running
      // unbind(target) again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views saved during bind, then each target field is nulled.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.etFeedback = null;
      btFeedbackView.setOnClickListener(null);
      target.btFeedback = null;
      target.tvFeedback1 = null;
      target.tvFeedback2 = null;
      target.tvFeedback4 = null;
    }
  }
}
