/*
 * Wires Detail3Activity to its layout: bind looks up each required view by id in source, casts it
 * to the field's type and stores it on the target, and hooks three buttons to the activity's
 * onClick handlers. The returned InnerUnbinder keeps the three button views so that its unbind can
 * later detach their listeners and null every bound field. bind has to run after the layout is in
 * place, and each unbinder can be unbound once.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class Detail3Activity$$ViewBinder<T extends Detail3Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is protected so a subclass can return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view with this id exists in source, and castView throws if the
    // view has another type; the quoted text names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.bt_student_detail_back, "field 'btStudentDetailBack' and method 'onClick'");
    target.btStudentDetailBack = finder.castView(view, R.id.bt_student_detail_back, "field 'btStudentDetailBack'");
    unbinder.btStudentDetailBackView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other click has been
    // handled since the main thread last ran its queued work, so a rapid double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in one step and are not kept on the
    // unbinder, since there is no listener to detach later.
    target.etStudentDetail1 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_1, "field 'etStudentDetail1'"), R.id.et_student_detail_1, "field 'etStudentDetail1'");
    target.etStudentDetail2 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_2, "field 'etStudentDetail2'"), R.id.et_student_detail_2, "field 'etStudentDetail2'");
    target.etStudentDetail3 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_3, "field 'etStudentDetail3'"), R.id.et_student_detail_3, "field 'etStudentDetail3'");
    target.etStudentDetail4 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_4, "field 'etStudentDetail4'"), R.id.et_student_detail_4, "field 'etStudentDetail4'");
    target.etStudentDetail5 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_5, "field 'etStudentDetail5'"), R.id.et_student_detail_5, "field 'etStudentDetail5'");
    target.etStudentDetail6 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_6, "field 'etStudentDetail6'"), R.id.et_student_detail_6, "field 'etStudentDetail6'");
    target.etStudentDetail7 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_7, "field 'etStudentDetail7'"), R.id.et_student_detail_7, "field 'etStudentDetail7'");
    target.etStudentDetail8 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_8, "field 'etStudentDetail8'"), R.id.et_student_detail_8, "field 'etStudentDetail8'");
    view = finder.findRequiredView(source, R.id.bt_student_detail, "field 'btStudentDetail' and method 'onClick'");
    target.btStudentDetail = finder.castView(view, R.id.bt_student_detail, "field 'btStudentDetail'");
    unbinder.btStudentDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etConment = finder.castView(finder.findRequiredView(source, R.id.et_conment, "field 'etConment'"), R.id.et_conment, "field 'etConment'");
    view = finder.findRequiredView(source, R.id.bt_conment, "field 'btConment' and method 'onClick'");
    target.btConment = finder.castView(view, R.id.bt_conment, "field 'btConment'");
    unbinder.btConmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button calls the onClick overload that takes no view, so the clicked view is not
        // passed on.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus the three views that carry listeners.
   */
  protected static class InnerUnbinder<T extends Detail3Activity> implements Unbinder {
    private T target;

    View btStudentDetailBackView;

    View btStudentDetailView;

    View btConmentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call fails instead of touching fields
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling its field, in the same order as bind; a subclass that
     * overrides this can add its own cleanup.
     */
    protected void unbind(T target) {
      btStudentDetailBackView.setOnClickListener(null);
      target.btStudentDetailBack = null;
      target.etStudentDetail1 = null;
      target.etStudentDetail2 = null;
      target.etStudentDetail3 = null;
      target.etStudentDetail4 = null;
      target.etStudentDetail5 = null;
      target.etStudentDetail6 = null;
      target.etStudentDetail7 = null;
      target.etStudentDetail8 = null;
      btStudentDetailView.setOnClickListener(null);
      target.btStudentDetail = null;
      target.etConment = null;
      btConmentView.setOnClickListener(null);
      target.btConment = null;
    }
  }
}
