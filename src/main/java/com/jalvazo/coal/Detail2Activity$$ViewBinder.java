/*
 * Wires a Detail2Activity to its layout: bind looks up ten required views, casts each into the
 * matching activity field, and gives the back button and the bt_student_detail button debounced
 * listeners that both call onClick. The unbinder keeps only those two views, because only their
 * listeners need removing. Its unbind clears all ten fields and is allowed once per bind.
 */
package com.jalvazo.coal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class Detail2Activity$$ViewBinder<T extends Detail2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming this field and method when the layout lacks the
    // id, so a missing view surfaces at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.bt_student_detail_back, "field 'btStudentDetailBack' and method 'onClick'");
    target.btStudentDetailBack = finder.castView(view, R.id.bt_student_detail_back, "field 'btStudentDetailBack'");
    unbinder.btStudentDetailBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and calls doClick with the clicked
    // view, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight text views carry no listener, so nothing about them is stored in the unbinder.
    target.etStudentDetail1 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_1, "field 'etStudentDetail1'"), R.id.et_student_detail_1, "field 'etStudentDetail1'");
    target.etStudentDetail2 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_2, "field 'etStudentDetail2'"), R.id.et_student_detail_2, "field 'etStudentDetail2'");
    target.etStudentDetail3 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_3, "field 'etStudentDetail3'"), R.id.et_student_detail_3, "field 'etStudentDetail3'");
    target.etStudentDetail4 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_4, "field 'etStudentDetail4'"), R.id.et_student_detail_4, "field 'etStudentDetail4'");
    target.etStudentDetail5 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_5, "field 'etStudentDetail5'"), R.id.et_student_detail_5, "field 'etStudentDetail5'");
    target.etStudentDetail6 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_6, "field 'etStudentDetail6'"), R.id.et_student_detail_6, "field 'etStudentDetail6'");
    target.etStudentDetail7 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_7, "field 'etStudentDetail7'"), R.id.et_student_detail_7, "field 'etStudentDetail7'");
    target.etStudentDetail8 = finder.castView(finder.findRequiredView(source, R.id.et_student_detail_8, "field 'etStudentDetail8'"), R.id.et_student_detail_8, "field 'etStudentDetail8'");
    // view is reused here; the back view's reference already lives in the unbinder.
    view = finder.findRequiredView(source, R.id.bt_student_detail, "field 'btStudentDetail' and method 'onClick'");
    target.btStudentDetail = finder.castView(view, R.id.bt_student_detail, "field 'btStudentDetail'");
    unbinder.btStudentDetailView = view;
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

  protected static class InnerUnbinder<T extends Detail2Activity> implements Unbinder {
    private T target;

    View btStudentDetailBackView;

    View btStudentDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached from the saved views before their fields are cleared, in the same
     * order as bind.
     */
    protected void unbind(final T target) {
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
    }
  }
}
